package app.log

/**
 * The realtime chain's logger (ConditionalLogger implements it): log and d are its callers' short forms of logAtLevel.
 */
interface Logger2 {
    fun logInfo(tag: String, message: String)

    fun logException(exception: Exception)

    fun logAtLevel(tag: String, message: String, level: LoggerLevel)

    fun log(tag: String, message: String, level: LoggerLevel = LoggerLevel.DEBUG) = logAtLevel(tag, message, level)

    fun d(tag: String, message: String) = logAtLevel(tag, message, LoggerLevel.DEBUG)

    enum class LoggerLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT }
}
