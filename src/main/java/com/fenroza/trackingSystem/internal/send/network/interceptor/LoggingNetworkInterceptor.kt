/*
 * Used as a network interceptor, it logs each request's URL, connection and headers, then the
 * response URL, elapsed time and headers, through OkHttp's platform logger.
 */
package com.fenroza.trackingSystem.internal.send.network.interceptor

import kotlin.math.round
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.platform.Platform

internal class LoggingNetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.nanoTime()
        Platform.get().log("Request: ${request.url} on ${chain.connection()}\n${request.headers}")
        val response = chain.proceed(request)
        val t2 = System.nanoTime()
        // For example, 12,345,678 ns becomes 12.345678 ms, and the log then shows round(123.45678)
        // / 10 = 12.3 ms.
        val durationMs = (t2 - t1) / 1e6
        // Rounded to one decimal place
        Platform.get().log("Response: ${response.request.url} in ${round(durationMs * 10) / 10.0}ms\n${response.headers}")
        return response
    }
}
