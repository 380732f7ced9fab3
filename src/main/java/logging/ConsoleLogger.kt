/*
 * A Kermit LogWriter that prints each loggable message to standard output after formatting it with
 * the given formatter. It then prints the stack trace of any attached throwable.
 */
package logging

import co.touchlab.kermit.DefaultFormatter
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Tag

class ConsoleLogger(
    private val minSeverity: Severity = Severity.Debug,
    private val messageStringFormatter: MessageStringFormatter = DefaultFormatter
) : LogWriter() {

    override fun isLoggable(tag: String, severity: Severity): Boolean {
        // Compares enum ordinals and ignores the tag, so with the default Debug minimum only
        // Verbose is dropped.
        return severity.ordinal >= minSeverity.ordinal
    }

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val formattedMessage =
            messageStringFormatter.formatMessage(severity, Tag(tag), Message(message))

        println(formattedMessage)
        throwable?.printStackTrace()
    }
}
