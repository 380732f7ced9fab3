/*
 * Adds app version, library version and package-name headers to every outgoing request. The values
 * come from the SystemInfoDump held in the DI container's store.
 */
package com.fenroza.trackingSystem.internal.send.network.interceptor

import com.fenroza.trackingSystem.internal.collect.meta.SystemInfoDump
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

private const val V_APP = "V-App"
private const val V_LIB = "V-Lib"
private const val PACK = "Pack-App"

@Instrumented
internal class AppInfoInterceptor : Interceptor {

    /**
     * The lookup is deferred to the first request. The cast throws if the store is null or holds
     * no SystemInfoDump.
     */
    private val systemInfoDump: SystemInfoDump by lazy {
        DIContainer.instance.store?.firstOrNull { it is SystemInfoDump } as SystemInfoDump
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // appInfo is read on every request, so the headers follow the current metaDump.
        val appInfo = systemInfoDump.metaDump.appInfo
        return chain.proceed(
            chain.request().newBuilder()
                .addHeader(V_APP, appInfo.versionApp)
                .addHeader(V_LIB, appInfo.versionLib)
                .addHeader(PACK, appInfo.packageApp).build()
        )
    }
}
