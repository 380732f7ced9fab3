package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Built with the project's hash code; nothing in the app reads that hash back from a request, so
 * requests pass through unchanged.
 */
class AppHashInterceptor(private val projectHash: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
