/*
 * Builds an AndroidLogWriter, using DefaultLogFormatter.INSTANCE unless another formatter is
 * given.
 */
package app.logging

fun createAndroidLogWriter(messageFormatter: MessageFormatter = DefaultLogFormatter.INSTANCE): LogWriter {
    return AndroidLogWriter(messageFormatter)
}
