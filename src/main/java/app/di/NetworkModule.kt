/*
 * Builds the HTTP stack for MbdbApi step by step: a Gson that reads Date through DateDeserializer,
 * a basic logging interceptor, an OkHttp client with timeouts and interceptors, a Retrofit bound
 * to the base URL, and the API proxy. Each factory takes the previous product as input, so the
 * calls go Gson and logger first, then client, then Retrofit, then createApi. No method caches
 * anything; each call builds a new object.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import java.util.Date
import java.util.concurrent.TimeUnit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import th.go.elreno.iHealthCare.data.remote.MbdbApi

import app.network.AuthInterceptor
import app.network.DateDeserializer

class NetworkModule(private val baseUrl: String) {

    fun createGson(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateDeserializer())
                .create()
    }

    fun createLoggingInterceptor(): Interceptor {
        val httpLogging = HttpLoggingInterceptor()
        // Only request line and status are logged, so tokens and passwords stay out of the log
        httpLogging.level = HttpLoggingInterceptor.Level.BASIC
        return httpLogging
    }

    fun createApi(retrofit: Retrofit): MbdbApi {
        return retrofit.create(MbdbApi::class.java)
    }

    /**
     * Interceptors run in the order they are added, so AuthInterceptor handles each request before
     * the logger sees it; connecting may take up to 30 s and each read up to 60 s.
     */
    fun createHttpClient(logging: Interceptor): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(AuthInterceptor())
                .addInterceptor(logging)
                .build()
    }

    fun createRetrofit(gson: Gson, client: OkHttpClient): Retrofit {

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // The first Gson converter takes every type, so the one that reads dates comes first.
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
    }
}
