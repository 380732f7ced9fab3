package app.net.annotations

/**
 * Lets a GET response be cached: [maxAge] and [maxStale] in seconds (read by CacheControlInterceptor).
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheHint(val maxAge: Int = 0, val maxStale: Int = 0)
