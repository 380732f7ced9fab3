package app.build

/**
 * The build's switches: a release build, with request throttling on its normal window.
 */
object BuildInfo {

    @JvmStatic
    val instance: BuildInfo
        get() = this

    @JvmStatic
    fun isDebug(): Boolean = false

    @JvmStatic
    fun isRelease(): Boolean = !isDebug()

    @JvmStatic
    fun isThrottlingEnabled(): Boolean = true

    @JvmStatic
    fun useShortThrottleWindow(): Boolean = false

    /** The app runs as its normal process, not as a stateless service build. */
    @JvmStatic
    fun isStatelessService(): Boolean = false

    /** No payment client token is built into this build: payments fetch theirs from the shop. */
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun getClientToken(): String? = null
}
