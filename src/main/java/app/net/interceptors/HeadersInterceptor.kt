/*
 * Adds the app-wide API headers to each outgoing request. These are client identification from the
 * CatalogItem, locale and country from the stored HeadersApi values, and, when present, the
 * customer hash, times and id. Calls whose Retrofit method carries GuestExempt are sent without a
 * customer hash.
 */
package app.net.interceptors

import android.os.Build
import app.config3.CatalogItem
import de.lanvivex.core.models.HeadersApi
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * Interceptor to set global headers
 */
class HeadersInterceptor(
    private val appProject: CatalogItem,
    ) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val globalHeaders = HeadersApi.get()

        // Retrofit tags each request with its Invocation, which exposes the interface method's
        // annotations; without that tag the exemption counts as absent.
        val invocation = request.tag(Invocation::class.java)
        val guestExemption = invocation?.method()?.getAnnotation(GuestExempt::class.java)

        val ress = request.newBuilder()
            .addHeader("User-Agent", buildUserAgent(appProject))
            .addHeader("api-token", appProject.subtitle)
            .addHeader("api-version", appProject.title)
            .addHeader("api-platform", "android")
            .addHeader("api-project-lang", globalHeaders.idLocale.toString())
            .addHeader("api-project-country", globalHeaders.apiProjectCountry.toString())
            .addHeader("api-check-privacy-policy", "1")
            .apply {
                val uid = globalHeaders.systemHash?.takeIf { hash -> hash.isNotEmpty() }
                if (guestExemption == null)
                    if (uid != null) addHeader("Api-Customer-Hash", uid)
            }
            .apply {
                // A non-empty hash takes precedence over systemHash: any Api-Customer-Hash added
                // above is removed first, so only one value is sent. For example, systemHash "a"
                // and hash "b" yield a single header "b".
                val hash = globalHeaders.hash?.takeIf { uid -> uid.isNotEmpty() }
                if (guestExemption == null && hash != null) {
                    removeHeader("Api-Customer-Hash")
                    addHeader("Api-Customer-Hash", hash)
                }
            }
            .apply {
                val apiTime = globalHeaders.date.takeIf { !it.isNullOrEmpty() }
                if (apiTime != null) {
                    addHeader("api-time", apiTime)
                }
            }
            .apply {
                val apiNewTime =  globalHeaders.newDate.takeIf { !it.isNullOrEmpty() }
                if (apiNewTime != null) {
                    addHeader("api-new-time", apiNewTime)
                }
            }
            .apply {
                val apiId = globalHeaders.apiId.takeIf { !it.isNullOrEmpty() }
                if (apiId != null) {
                    addHeader("api-id", apiId)
                }
            }.build()

        return chain.proceed(ress)
    }


    /**
     * Builds a string such as "Sampleshop-Android Dalvik/<vm> (Android <release>; <model> B/<id>;
     * S/<skin>; V/<title>; K/<path>)". The model appears only when the codename is REL, and an
     * empty release falls back to 1.0. Non-ASCII characters are stripped at the end because OkHttp
     * rejects them in header values.
     */
    private fun buildUserAgent(appProject: CatalogItem): String {
        val userAgent = StringBuilder(64)
        userAgent.append("Sampleshop-Android ")
        userAgent.append("Dalvik/")
        userAgent.append(System.getProperty("java.vm.version"))
        userAgent.append(" (Android ")
        userAgent.append(if (Build.VERSION.RELEASE.isEmpty()) "1.0" else Build.VERSION.RELEASE)
        if ("REL" == Build.VERSION.CODENAME) {
            val model = Build.MODEL
            if (model.isNotEmpty()) {
                userAgent.append("; ")
                userAgent.append(model)
            }
        }
        val id = Build.ID
        if (id.isNotEmpty()) {
            userAgent.append(" B/")
            userAgent.append(id)
            userAgent.append("; ")
        }
        userAgent.append("S/").append(appProject.skin).append("; ")
        userAgent.append("V/").append(appProject.title).append("; ")
        userAgent.append("K/").append(appProject.path)
        userAgent.append(")")
        return userAgent.toString().replace("[^\\p{ASCII}]".toRegex(), "")
    }
}
