/*
 * Parses a date string against a pattern by splitting the pattern into runs of one repeated
 * character. Each run's matching chunk of the string goes to GmtDateBuilder, which then builds the
 * GMTDate.
 */
package app.date

import io.ktor.util.date.GMTDate

internal class DateParser(private val pattern: String) {

    init {
        check(pattern.isNotEmpty()) { "Date parser pattern shouldn't be empty." }
    }

    fun parse(dateString: String): GMTDate {
        val dateBuilder = GmtDateBuilder()
        var fieldStart = 0
        var currentField = pattern[0]
        var i = 0
        var j = 1
        try {
            while (j < pattern.length) {
                if (pattern[j] == currentField) {
                    j++
                    continue
                }
                // Each pattern run maps to a chunk of the same length in the date string
                val end = i + j - fieldStart
                applyField(dateBuilder, currentField, dateString.substring(i, end))
                i = end
                fieldStart = j
                currentField = pattern[j]
                j++
            }
            if (i < dateString.length) {
                applyField(dateBuilder, currentField, dateString.substring(i))
            }
        } catch (cause: Throwable) {
            // Any failure, including a string that is too short or a bad number, becomes a
            // DateParseException carrying the offset i that was reached, and toGmtDate below runs
            // outside this try.
            throw DateParseException(dateString, i, pattern)
        }
        return dateBuilder.toGmtDate()
    }

    private fun applyField(
        builder: GmtDateBuilder,
        field: Char,
        dateString: String
    ): Unit = when (field) {
        'Y' -> builder.setYear(dateString.toInt())
        'M' -> builder.setMonth(Month.parse(dateString))
        'd' -> builder.setDayOfMonth(dateString.toInt())
        'h' -> builder.setHours(dateString.toInt())
        'm' -> builder.setMinutes(dateString.toInt())
        's' -> builder.setSeconds(dateString.toInt())
        '*' -> {
        }
        'z' -> check(dateString == "GMT")
        else -> {
            dateString.forEach { ch ->
                check(ch == field)
            }
        }
    }

    companion object
}
