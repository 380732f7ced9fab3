package app.net.interceptors

/**
 * A call made without a guest registration (read by GuestRegisterInterceptor and HeadersInterceptor).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class GuestExempt
