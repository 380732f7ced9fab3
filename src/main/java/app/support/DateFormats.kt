/*
 * Formats dates with SimpleDateFormat under German locale conventions. Each call builds a new
 * formatter, and the functions differ only in that formatDateCustom defaults to the current time.
 */
package app.support

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object DateFormats {
    /**
     * A null or malformed pattern throws from the SimpleDateFormat constructor.
     */
    fun formatDate(pattern: String?, date: Date): String =
        SimpleDateFormat(pattern, Locale.GERMANY).format(date)

    fun formatDateTime(pattern: String?, date: Date): String =
        SimpleDateFormat(pattern, Locale.GERMANY).format(date)

    fun formatDateCustom(pattern: String?, date: Date = Date()): String =
        SimpleDateFormat(pattern, Locale.GERMANY).format(date)
}
