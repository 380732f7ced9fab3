/*
 * Replaces the User-Agent of each request with one that carries the SDK marker and library
 * version. The value is built on the first request and cached for later ones.
 */
package com.fenroza.trackingSystem.internal.send.network.interceptor

import com.fenroza.trackingSystem.internal.collect.meta.SystemInfoDump
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

private const val USER_AGENT = "User-Agent"
private const val SDK_FIREWALL_KEY = "kmtx_sdk"

@Instrumented
class UserAgentInterceptor : Interceptor {

    /**
     * Stays null until the first intercept call builds and stores the value.
     */
    private var sdkUserAgent: String? = null

    private val systemInfoDump: SystemInfoDump by lazy {
        DIContainer.instance.store?.firstOrNull { it is SystemInfoDump } as SystemInfoDump
    }

    private fun makeSdkUserAgent(): String {
        val appInfo = systemInfoDump.metaDump
        val sdkVersion = appInfo.appInfo.versionLib

        // If the system agent is "Agent/1.0 (X; Y)" and versionLib is "2.0", the result is
        // "Agent/1.0 (X; Y; kmtx_sdk/2.0)". Every ")" in the string gets the marker, not only the
        // last one.
        var userAgent: String? = System.getProperty("http.agent")
        if (userAgent.isNullOrEmpty()) {
            val deviceInfo = appInfo.deviceInfo
            // Used when no system agent is set. The string is assembled from the OS name and
            // version and the device maker and model.
            val buffer = StringBuilder("(${deviceInfo.osName} ${deviceInfo.versionOsNumber}; ${deviceInfo.companyDevice} ${deviceInfo.modelDevice}; $SDK_FIREWALL_KEY/$sdkVersion)")
            userAgent = buffer.toString()
        } else {
            userAgent = userAgent.replace(")", "; $SDK_FIREWALL_KEY/$sdkVersion)", false)
        }
        return userAgent.orEmpty()
    }

    private fun updateUserAgent(chain: Interceptor.Chain, sdkUserAgent: String): Request {
        return OkHttp3Instrumentation.build(
            chain.request().newBuilder()
                .removeHeader(USER_AGENT)
                .addHeader(USER_AGENT, sdkUserAgent),
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // A cached agent is reused. Otherwise the agent is built, stored in the field and then
        // applied.
        val req = sdkUserAgent?.let { userAgent ->
            updateUserAgent(chain, userAgent)
        } ?: run {
            val sdkUserAgentValue = makeSdkUserAgent()
            sdkUserAgent = sdkUserAgentValue
            updateUserAgent(chain, sdkUserAgentValue)
        }
        return chain.proceed(req)
    }
}
