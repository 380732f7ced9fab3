/*
 * Prints the sanitized message, prefixed with severity and tag, to standard output, then the
 * throwable's stack trace if one is given.
 */
package app.logging

open class ConsoleLogWriter(private val messageFormatter: MessageFormatter) : LogWriter() {

    override fun write(severity: LogLevel, message: String, tag: String, throwable: Throwable?) {
        val formattedMsg =
            messageFormatter.format(severity, TagSanitizer.sanitize(tag), MessageSanitizer.sanitize(message))
        println(formattedMsg)
        throwable?.printStackTrace()
    }
}
