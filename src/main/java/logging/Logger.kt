package logging

/** The tagged log lines under the name most callers import. */
typealias Logger = AppLogger
