package app.net.interceptors

/**
 * A write call that leaves the HTTP cache in place (read by UnsafeMethodInterceptor).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExemptFromWriteGuard
