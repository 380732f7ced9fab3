package app.support

/**
 * How much of the network traffic the core logs.
 */
enum class LogLevel { NONE }
