package app.logging

/** One output of the log (AndroidLogWriter, ConsoleLogWriter); BaseLogger writes to it what isEnabled lets through. */
abstract class LogWriter {
    open fun isEnabled(tag: String, severity: LogLevel): Boolean = true

    abstract fun write(severity: LogLevel, message: String, tag: String, throwable: Throwable?)
}
