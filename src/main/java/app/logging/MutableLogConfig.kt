package app.logging

/**
 * Writable form; code holding only a LogConfig cannot set entries or level.
 */
interface MutableLogConfig : LogConfig {

    override var entries: List<LogWriter>

    override var level: LogLevel
}
