package throttle

/**
 * A request that ApiRouter never throttles, however often it is repeated.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoThrottle
