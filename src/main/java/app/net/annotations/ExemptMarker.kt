package app.net.annotations

/**
 * A call whose request clears the HTTP cache whatever its method (read by UnsafeMethodInterceptor).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExemptMarker
