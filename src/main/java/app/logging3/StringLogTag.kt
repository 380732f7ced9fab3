/*
 * Turns a string into a LogTag name with the default app prefix.
 */
package app.logging3

fun String.toLogTag(prefix: String = AppConfig.APP_NAME): LogTag {
    return LogTag(this, prefix = prefix)
}
