package app.net.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each call through OkHttp's logging interceptor, at the level given by [withLevel].
 */
class LoggingInterceptor : Interceptor {
    private val logger = HttpLoggingInterceptor()

    fun withLevel(level: HttpLoggingInterceptor.Level): LoggingInterceptor = apply { logger.level = level }

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
