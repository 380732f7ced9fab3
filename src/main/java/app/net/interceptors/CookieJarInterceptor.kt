package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.net.CookieStore
import java.net.HttpCookie

/**
 * Puts each cookie a response sets into [cookieStore], the store the client's cookie jar reads too.
 */
class CookieJarInterceptor(private val cookieStore: CookieStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val uri = response.request.url.toUri()
        response.headers("Set-Cookie").forEach { header ->
            runCatching { HttpCookie.parse(header) }.getOrNull()?.forEach { cookieStore.add(uri, it) }
        }
        return response
    }
}
