package app.net.annotations

/**
 * Marks a call to be tried again: at most [max] times, [delay] ms apart.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry(val max: Int = 0, val delay: Long = 0L)
