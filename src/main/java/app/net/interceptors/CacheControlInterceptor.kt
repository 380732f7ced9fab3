/*
 * Rewrites the caching headers on responses to GET requests whose call carries a CacheHint
 * annotation, so the HTTP cache keeps them for the annotated maxAge and maxStale seconds. All
 * other responses pass through unchanged.
 */
package app.net.interceptors

import app.net.annotations.CacheHint
import de.lanvivex.core.util.getRequestAnnotation
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * Interceptor to set cache headers from [CacheHint] annotation
 */
class CacheControlInterceptor : Interceptor {
    companion object {
        private const val VARY_HEADERS = "Accept-Encoding, api-version, api-project-lang, api-project-country, Api-Customer-Hash, api-time, api-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)


        // Any exception while reading the annotation or rebuilding the response is swallowed, and
        // the untouched response is returned.
        runCatching {
            if (request.method == "GET") {
                val cacheHint = request.getRequestAnnotation(CacheHint::class.java)
                cacheHint?.let {
                    val cacheControl = CacheControl.Builder().maxAge(cacheHint.maxAge, TimeUnit.SECONDS).maxStale(it.maxStale, TimeUnit.SECONDS).build()
                    // Existing vary and cache-control values are dropped first so only the new
                    // ones remain; the vary list names the request headers a cached entry must
                    // match.
                    return originalResponse.newBuilder().removeHeader("vary").removeHeader("cache-control").removeHeader("Cache-control").addHeader("Cache-control", cacheControl.toString()).addHeader("vary", VARY_HEADERS).build()
                }
            }
        }
        return originalResponse
    }
}
