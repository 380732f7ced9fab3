/*
 * Sends each log call to every configured writer whose isEnabled accepts the tag and severity.
 * mutableConfig throws IllegalStateException unless the config is mutable.
 */
package app.logging

abstract class BaseLogger(open val config: LogConfig) {

    protected val mutableConfig: MutableLogConfig
        get() = config as? MutableLogConfig ?: error("Logger config is not mutable")

    fun log(severity: LogLevel, tag: String, throwable: Throwable?, message: String) {
        config.entries.forEach {
            if (it.isEnabled(tag, severity)) {
                it.write(severity, message, tag, throwable)
            }
        }
    }
}
