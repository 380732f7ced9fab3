package app.util2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This class helps create format objects get format time
 */
object TimeFormatUtils {
    @JvmStatic
    fun createTimeFormat(): SimpleDateFormat {
        // SimpleDateFormat is not thread-safe, so each call builds its own instance; HH gives
        // 24-hour time in the default locale.
        return SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /**
     * Formats time in millis to a HH:mm string in the given time zone.
     *
     * @param millis the time in milliseconds
     * @param tzId the time zone id, or null for the default time zone
     * @return formatted time
     */
    @JvmStatic
    fun formatTime(millis: Long, tzId: String? = null): String {
        val date = Date()
        date.time = millis
        val format = createTimeFormat()
        // Without an id the device's default zone is used; an unknown id falls back to GMT.
        if (tzId != null) {
            format.timeZone = TimeZone.getTimeZone(tzId)
        }
        return format.format(date)
    }
}
