/*
 * Adds the formatted severity and tag in front of a message when they are present, and skips an
 * empty tag; for example, format(null, "Net", "x") gives "(Net) x".
 */
package app.logging

interface MessageFormatter {

    fun formatTag(tag: String) = "($tag)"

    fun formatSeverity(severity: LogLevel) = "$severity:"

    fun format(severity: LogLevel?, tag: String?, message: String): String {
        if (severity == null && tag == null) {
            return message
        }

        val sb = StringBuilder()

        if (severity != null) sb.append(formatSeverity(severity)).append(' ')
        if (tag != null && tag.isNotEmpty()) sb.append(formatTag(tag)).append(' ')

        return sb.append(message).toString()
    }
}
