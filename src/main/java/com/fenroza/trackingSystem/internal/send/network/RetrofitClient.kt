/*
 * Builds the SDK's Retrofit client and caches it, rebuilding it whenever the debug-logging flag
 * passed to getClient differs from the last one. getClient decides whether to reuse or rebuild.
 * buildClient wraps an OkHttpClient from buildOkHttpClient that carries the shared header
 * interceptors and, in debug mode, the logging ones. The cached instance and the last flag live in
 * the object's two fields.
 */
package com.fenroza.trackingSystem.internal.send.network

import com.fenroza.trackingSystem.internal.send.network.interceptor.AppInfoInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.LoggingNetworkInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.TokenInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.TrafficStatsInterceptor
import com.fenroza.trackingSystem.internal.send.network.interceptor.UserAgentInterceptor
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory

private const val TAG = "RetrofitClient"
private const val TIMEOUT_MINUTES = 1L

// The server the SDK talks to: on this machine (the stand-in of stubs/), not the host its build type names
private const val BASE_URL_PROPERTY = "trackingSystem.baseUrl"
private const val LOCAL_BASE_URL = "http://127.0.0.1:8089/api/"

internal object RetrofitClient {
    /**
     * Starts as null, and a non-null Boolean never equals null, so the first getClient call always
     * builds.
     */
    private var prevIsDebugLogging: Boolean? = null
    private var retrofit: Retrofit? = null

    private fun buildClient(isDebugLogging: Boolean) : Retrofit {
        TSLogger.log(TAG, "Debug mode: $isDebugLogging")
        retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, LOCAL_BASE_URL))
            .client(buildOkHttpClient(isDebugLogging))
            .addConverterFactory(ProtoConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit!!
    }

    private fun buildOkHttpClient(isDebugLogging: Boolean): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(TokenInterceptor())
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor(TrafficStatsInterceptor())
            .addInterceptor(AppInfoInterceptor())
        if (isDebugLogging) {
            clientBuilder
                .addNetworkInterceptor(LoggingNetworkInterceptor())
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }
        return clientBuilder.build()
    }

    internal fun getClient(isDebugLogging: Boolean): Retrofit {
        // For example, getClient(true) followed by getClient(true) reuses the cached instance, but
        // a later getClient(false) builds and caches a new client without logging.
        return if (isDebugLogging == prevIsDebugLogging) {
            retrofit ?: buildClient(isDebugLogging)
        } else {
            prevIsDebugLogging = isDebugLogging
            buildClient(isDebugLogging)
        }
    }
}
