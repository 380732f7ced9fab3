/*
 * The companion is a ready Logger2 with one Android writer and an empty tag; setSeverity changes
 * its level at runtime.
 */
package app.logging

open class Logger2(config: LogConfig, protected val tag: String = "") : BaseLogger(config) {

    companion object : Logger2(createConfig(listOf(createAndroidLogWriter())), "") {

        fun setSeverity(severity: LogLevel) {
            mutableConfig.level = severity
        }
    }
}
