package app.logging

/** Severity of a log message, lowest first; writers drop messages below the configured level. */
enum class LogLevel {
    Verbose,
    Debug,
    Info,
    Warn,
    Error,
    Assert
}
