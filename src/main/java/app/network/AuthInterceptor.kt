package app.network

import app.model.Credentials
import app.ui.helpers.SessionHolder
import app.ui.helpers.UserPreferences
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.data.remote.MbdbApi

class AuthInterceptor : Interceptor {

    lateinit var remoteSource: MbdbApi

    companion object AuthInterceptorCompanion {
        private const val TAG = "AuthInterceptor"
    }

    private fun interceptWithToken(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // The token endpoint gets the refresh token; every other request carries the access
        // token.
        val tokenValue = if (original.url().encodedPath().endsWith("auth/accessToken")) {
            "Bearer ${SessionHolder.accessor.getRefreshToken()}"
        } else {
            "Bearer ${SessionHolder.accessor.getAccessToken()}"
        }

        val request = original.newBuilder().header("Authorization", tokenValue).build()
        val response = chain.proceed(request)

        // Handle expired access token (401 Unauthorized or 403 Forbidden)
        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
            // Requests whose URL contains accessToken or verify are returned as they are, without
            // a refresh.
            if (!chain.request().url().toString().contains("accessToken") && !chain.request().url().toString().contains("verify")) {
                // Synchronous refresh on the interceptor's thread; the original request waits for
                // it.
                val tokenResponse = remoteSource.accessToken().execute()
                var newToken: String? = null

                // If the refresh also gets 401 or 403, the original failed response is returned.
                if ((tokenResponse.raw().code() != HttpURLConnection.HTTP_UNAUTHORIZED) && (tokenResponse.raw().code() != HttpURLConnection.HTTP_FORBIDDEN)) {
                    if (tokenResponse.body() != null) {
                        val credentials: Credentials? = tokenResponse.body()?.result
                        newToken = credentials?.accessToken
                    }

                    // Save new access token
                    UserPreferences.setAccessToken(Application.appContext, newToken)
                    // The access token is read back from preferences, so memory and storage hold
                    // the same token.
                    SessionHolder.accessor.setAccessToken(UserPreferences.getAccessToken(Application.appContext))

                    // Retry original request with new token; the failed response is closed first
                    response.close()
                    val newRequest = original.newBuilder().header("Authorization", "Bearer $newToken").build()
                    return chain.proceed(newRequest)
                }
            }
        }

        return response
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The tokens held in memory are lost when the process ends.
        var refreshToken = SessionHolder.accessor.getRefreshToken()

        if (refreshToken == null || refreshToken.isEmpty() || refreshToken.isBlank()) {
            // With no refresh token in memory, both tokens are reloaded from preferences.
            SessionHolder.accessor.setRefreshToken(UserPreferences.getRefreshToken(Application.appContext))
            SessionHolder.accessor.setAccessToken(UserPreferences.getAccessToken(Application.appContext))
            // remoteSource is injected before interceptWithToken reads it; reading a lateinit
            // property before injection would throw.
            Application.component.visitAuthInterceptor(this)
            return interceptWithToken(chain)
        } else {
            Application.component.visitAuthInterceptor(this)
            return interceptWithToken(chain)
        }
    }


}
