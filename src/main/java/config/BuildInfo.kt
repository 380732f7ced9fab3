package config

/**
 * What kind of build runs: a release build, so no debug paths, no test mode and no view ids
 * assigned for UI tests.
 */
object BuildInfo {
    val instance: BuildInfo get() = this
    val flags: BuildInfo get() = this
    val isDebug: Boolean = false

    fun isTestMode(): Boolean = false
    fun shouldAssignViewIds(): Boolean = false
}
