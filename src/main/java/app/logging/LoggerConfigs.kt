/*
 * Wraps the writers in a MutableLoggerConfig, so the level can change later.
 */
package app.logging

fun createConfig(logWriters: List<LogWriter>): MutableLogConfig {
    return MutableLoggerConfig(logWriters)
}
