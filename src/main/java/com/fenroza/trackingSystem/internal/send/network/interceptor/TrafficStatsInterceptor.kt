/*
 * Tags socket traffic on the calling thread with the thread id so Android's TrafficStats can
 * attribute it, then passes the request on unchanged.
 */
package com.fenroza.trackingSystem.internal.send.network.interceptor

import android.net.TrafficStats
import okhttp3.Interceptor
import okhttp3.Response

internal class TrafficStatsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // The Long id is narrowed to Int. Any Throwable from tagging is swallowed so the
            // request still proceeds.
            TrafficStats.setThreadStatsTag(
                Thread.currentThread()
                    .id
                    .toInt(),
            )
        } catch (ignore: Throwable) {}

        return chain.proceed(chain.request())
    }
}
