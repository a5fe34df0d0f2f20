/*
 * Runs Retrofit calls and turns each HTTP outcome into UI behaviour. requestWithCallback checks
 * connectivity, optionally shows the shared loading dialog, and enqueues the call with a
 * ResponseCallback. That callback passes the body to the caller only on 200 and 204; 400, 500,
 * other codes and transport failures end in an alert, and 401/403 clear the stored session first.
 * The progressDialog field is shared by every request, so a response to one call can hide the
 * dialog shown for another.
 */
package app.network

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import app.api.response.ResponseWrapper
import app.ui.helpers.AppHelpers
import app.ui.helpers.UserPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.net.HttpURLConnection
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import th.go.elreno.iHealthCare.Application
import th.go.elreno.iHealthCare.presentation.login.LoginActivity

/**
 * Helper class for service management
 */
object ServiceManager {
    private const val TAG = "ServiceManager"
    private const val TOKEN_EXPIRED_KEY = "TOKEN_EXPIRED"

    /**
     * Created lazily by showProgress; hideProgress dismisses it and resets it to null, so the next
     * showProgress builds a fresh dialog.
     */
    private var progressDialog : ProgressDialog? = null

    fun getTokenExpiredKey() : String {
        return TOKEN_EXPIRED_KEY
    }

    /**
     * Returns the "message" field of a JSON error body, a fixed fallback when that body cannot be
     * parsed or lacks the key, or the HTTP status message when there is no error body; reading the
     * body consumes it.
     */
    private fun <T> extractErrorMessage(response : Response<T>) : String {
        var message: String
        if (response.errorBody() !== null) {
            message = try {
                val jsonObject = JSONObject(response.errorBody()!!.string())
                jsonObject.get("message").toString()
            } catch (e: Exception) {
                e.printStackTrace()
                "Message Not Found"
            }
        } else {
            message = response.message()
        }
        return message
    }

    private fun showProgress() {
        try {
            // createLoadingDialog may give null, hence the second check; any exception is
            // swallowed so the request still goes ahead.
            if (progressDialog == null) progressDialog = AppHelpers.helper.createLoadingDialog()
            if (progressDialog !== null) progressDialog!!.show()
        }catch(e: Exception){}
    }

    /**
     * Callers that pass dismissOnSuccess = false must call this themselves, since a 200 then
     * leaves the dialog open.
     */
    fun hideProgress() {
        try {
            if (progressDialog !== null) {
                if (progressDialog !== null) progressDialog!!.dismiss()
                progressDialog = null
            }
        }catch(e: Exception){}
    }

    private val gson = Gson()

    /**
     * Holds the flags given to requestWithCallback; callback receives the nullable body and is
     * only invoked on 200 and 204.
     */
    private class ResponseCallback<T>(private val showDialogs : Boolean, private val callback : (T?) -> Unit, private val dismissOnSuccess : Boolean, private val showEmptyMessage: Boolean) : Callback<T> {

        override fun onFailure(call : Call<T>, t : Throwable) {
            if(showDialogs) {
                hideProgress()
                val text = t.toString()
                // Throwable.toString() is "class: message", e.g. "java.net.SocketTimeoutException:
                // timeout" has its colon at 31, leaving "java.net.SocketTimeoutException".
                val colon = text.indexOf(":")
                // Without a message the string is just the class name
                val exception = if (colon >= 0) text.substring(0,colon) else text
                // Timeouts get their own alert text; every other failure gets the generic one.
                if("java.net.SocketTimeoutException" == exception) {
                    AppHelpers.helper.showAlert(null, "ไม่สามารถเชื่อมต่อได้หรือหมดเวลาการเชื่อมต่อกรุณารอและทำรายการใหม่")
                }else{
                    AppHelpers.helper.showAlert(null, "ไม่สามารถเชื่อมต่อได้")
                }
            }
        }


        override fun onResponse(call : Call<T>, response : Response<T>) {
            val message = "เกิดข้อผิดพลาด"
            // The session is cleared on 401/403 even when showDialogs is false, and the caller's
            // callback is not invoked.
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                UserPreferences.clearSession(Application.appContext)
                if(showDialogs) hideProgress()
                // A failed verify request shows the server's message from the error body; any
                // other URL sends the user to LoginActivity with the TOKEN_EXPIRED extra set to
                // true.
                if(call.request().url().toString().contains("verify")) {
                    var responseWrapper : ResponseWrapper<*>? = null

                    try {
                        responseWrapper = gson.fromJson(response.errorBody()!!.string(), ResponseWrapper::class.java)
                    } catch (ex: JsonSyntaxException) {

                    }

                    AppHelpers.helper.showAlert(null, (responseWrapper?.message ?: message))
                } else {
                    val intent = Intent(Application.appContext, LoginActivity::class.java)
                    intent.putExtra(ServiceManager.getTokenExpiredKey(), true)
                    Application.appContext.startActivity(intent)
                    (Application.appContext as Activity).finish()
                }
            } else if (response.code() == HttpURLConnection.HTTP_OK) {
                // The callback runs before the dialog is hidden, and the dialog stays open when
                // dismissOnSuccess is false.
                callback.invoke(response.body())
                if(showDialogs) { if(dismissOnSuccess) hideProgress() }
            } else if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                // A JsonSyntaxException leaves responseWrapper null, so the generic message is
                // shown; with showDialogs false a 400 produces no visible result at all.
                var responseWrapper : ResponseWrapper<*>? = null

                try {
                    responseWrapper = gson.fromJson(response.errorBody()!!.string(), ResponseWrapper::class.java)
                } catch (ex: JsonSyntaxException) {

                }
                if(showDialogs) {
                    if(dismissOnSuccess) hideProgress()
                    AppHelpers.helper.showAlert(null, (responseWrapper?.message ?: message))
                }
            } else if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                // Retrofit gives a null body for 204, so the callback receives null; the dialog is
                // hidden regardless of dismissOnSuccess.
                callback.invoke(response.body())
                if(showDialogs) {
                    hideProgress()
                    if(showEmptyMessage) AppHelpers.helper.showAlert(null, "ไม่มีข้อมูล")
                }
            } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                // The dialog is hidden before parsing, and a missing server message falls back to
                // its own text.
                if(showDialogs) hideProgress()
                var responseWrapper : ResponseWrapper<*>? = null

                try {
                    responseWrapper = gson.fromJson(response.errorBody()!!.string(), ResponseWrapper::class.java)
                } catch (ex: JsonSyntaxException) {

                }
                if(showDialogs) {
                    AppHelpers.helper.showAlert(null, (responseWrapper?.message
                            ?: "เกิดข้อผิดพลาดจากระบบกรุณาติดต่อผู้ดูแล"))
                }
            } else {
                // The error body can be read only once
                val errorMessage = extractErrorMessage(response)
                if (showDialogs) {
                    hideProgress()
                    AppHelpers.helper.showAlert(null, errorMessage)
                }
            }
        }

    }

    /**
     *@param showDialogs if true, show loading dialog and alert messages
     *@param dismissOnSuccess only if showDialogs true, hide the loading dialog on response code 200 and 400
     *@param showEmptyMessage if response code 204, show alert empty data
     *@param call service API function call
     *@param callback response results
     */
    fun <T> requestWithCallback(showDialogs: Boolean, dismissOnSuccess: Boolean, showEmptyMessage: Boolean, call: Call<T>, callback: (T?) -> Unit) {
        // Without a network the call is never enqueued and the callback never runs; this alert
        // appears even when showDialogs is false.
        if(!AppHelpers.helper.isNetworkAvailable()){
            AppHelpers.helper.showAlert(null, "ไม่สามารถใช้งานได้เนื่องจากไม่มีการเชื่อมต่ออินเตอร์เน็ต")
        }else{
            if(showDialogs) showProgress()
            call.enqueue(ResponseCallback(showDialogs, callback, dismissOnSuccess, showEmptyMessage))
        }
    }

}
