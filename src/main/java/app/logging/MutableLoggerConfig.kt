/*
 * Holds the level and the writer list in volatile fields: setters lock on this, and getters read
 * without locking. The level starts at LogSettings.level.
 */
package app.logging

class MutableLoggerConfig(logWriters: List<LogWriter>) : MutableLogConfig {

    @Volatile
    private var severity: LogLevel = LogSettings.level

    @Volatile
    private var logWriters: List<LogWriter> = logWriters

    override var level: LogLevel
        set(value) = synchronized(this) { this.severity = value }
        get() = severity
    override var entries: List<LogWriter>
        set(value) = synchronized(this) { this.logWriters = value }
        get() = logWriters
}
