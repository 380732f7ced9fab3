package app.utils

import dispatch.LogLevel
import dispatch.Logger2
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateFormatter {

    /**
     * Formats calendar with a provided pattern.
     */
    fun formatCalendar(calendar: Calendar, pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String? =
        try {
            // SimpleDateFormat is not thread-safe, so each call builds its own instance. Locale.US
            // keeps digits and month names fixed whatever the device locale. An invalid pattern
            // throws IllegalArgumentException here, which the catch below handles.
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.US)
            simpleDateFormat.format(calendar.time)
        } catch (e: IllegalArgumentException) {
            val level = LogLevel.ERROR
            if (Logger2.logger.shouldLog(level)) {
                val fullClassName = DateFormatter::class.java.name
                // For "app.utils.DateFormatter" this gives "DateFormatter", so the tag is
                // "CO.DateFormatter". The "Kt" suffix is stripped for file-level classes.
                val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
                val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
                Logger2.logger.log(level, tag, "Provided pattern $pattern is invalid", e)
            }
            // Null means the pattern was rejected, and callers must handle it.
            null
        }

    /**
     * Parses date string provided in [inputFormat] format and formats it back to short date format.
     *
     * @param date string in [inputFormat] pattern.
     * @param shopperLocale for proper date format.
     * @param inputFormat original date format. Uses [yyyy-MM-dd'T'HH:mm:ss] by default.
     *
     * @return short date format. Returns null if date doesn't match [inputFormat].
     */
    fun parseAndFormat(
        date: String,
        shopperLocale: Locale,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss"
    ): String? =
        try {
            val simpleDateFormat = SimpleDateFormat(inputFormat, shopperLocale)
            // The short style follows shopperLocale, so the same date prints in different field
            // orders per locale.
            val shortDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, shopperLocale)
            // parse reads from the start of the string and may ignore trailing characters. It
            // throws ParseException only when the start does not match inputFormat.
            val parsedDate = simpleDateFormat.parse(date)
            parsedDate?.let { shortDateFormat.format(it) }
        } catch (e: ParseException) {
            val level = LogLevel.ERROR
            if (Logger2.logger.shouldLog(level)) {
                val fullClassName = DateFormatter::class.java.name
                val simpleClassName = fullClassName.substringBefore('$').substringAfterLast('.')
                val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
                Logger2.logger.log(level, tag, "Provided date $date does not match the given format $inputFormat", e)
            }
            null
        }
}
