package app.logging

/**
 * Read-only view of a logger's level and writers.
 */
interface LogConfig {

    val level: LogLevel

    val entries: List<LogWriter>
}
