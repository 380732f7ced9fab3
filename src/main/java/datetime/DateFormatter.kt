/*
 * Converts between epoch milliseconds, offset-stamped ISO-style text and custom patterns, building
 * a fresh ICU formatter on each call and using the default time zone for parsing and reformatting.
 */
package datetime

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import java.util.Locale

object DateFormatter {

    fun formatEpoch(timeStamp: Long, pattern: String = "Z", locale: Locale = Locale.getDefault()): String {
        return SimpleDateFormat(pattern, locale).format(timeStamp)
    }

    /**
     * The input must carry a numeric offset such as +0100, which the Z pattern requires, and the
     * output is shown in the default zone.
     */
    fun reformatIsoDate(date: String?, targetFormat: String? = "dd.MM.yyyy, HH:mm", locale: Locale = Locale.getDefault()): String {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale).apply {
            timeZone = TimeZone.getDefault()
        }

        // Any parse or format failure yields an empty string
        return runCatching {
            val date = inputFormatter.parse(date)
            val outputFormatter = DateFormat.getPatternInstance(targetFormat, locale)
            outputFormatter.timeZone = TimeZone.getDefault()
            outputFormatter.format(date)
        }.getOrDefault("")
    }

    /**
     * Surrounding whitespace is trimmed, and unlike reformatIsoDate, a parse failure reaches the
     * caller.
     */
    fun parseDate(date: String, format: String?,  locale: Locale = Locale.getDefault()): Long {
        return SimpleDateFormat(format, locale).apply {
            timeZone = TimeZone.getDefault()
        }.parse(date.trim()).time
    }
}
