/*
 * Builds GMTDate values from a GMT Calendar, either at a timestamp or the current time
 * (fromTimestamp) or from separate fields (createDate). Both paths end in Calendar.toGmtDate,
 * which reads each field off the calendar.
 */
package app.date

import io.ktor.util.date.GMTDate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private val GMT_ZONE = TimeZone.getTimeZone("GMT")

fun fromTimestamp(timestamp: Long? = null): GMTDate =
    Calendar.getInstance(GMT_ZONE, Locale.ROOT)!!.toGmtDate(timestamp)

fun createDate(
    seconds: Int,
    minutes: Int,
    hours: Int,
    dayOfMonth: Int,
    month: Month,
    year: Int
): GMTDate {
    val calendar = Calendar.getInstance(GMT_ZONE, Locale.ROOT)!!

    // month.ordinal is used as Calendar's zero-based month, and milliseconds are cleared because
    // the calendar starts at the current time.
    calendar.apply {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month.ordinal)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hours)
        set(Calendar.MINUTE, minutes)
        set(Calendar.SECOND, seconds)
        set(Calendar.MILLISECOND, 0)
    }

    return calendar.toGmtDate(null)
}

internal fun Calendar.toGmtDate(timestamp: Long?): GMTDate {
    if (timestamp != null) {
        timeInMillis = timestamp
    }
    val zoneOffset = this[Calendar.ZONE_OFFSET]
    val dstOffset = this[Calendar.DST_OFFSET]
    // In the GMT zone both offsets are 0, so the timestamp passed on equals timeInMillis.
    val offset = zoneOffset + dstOffset

    val seconds = this[Calendar.SECOND]
    val minutes = this[Calendar.MINUTE]
    val hours = this[Calendar.HOUR_OF_DAY]
    // Calendar numbers Sunday as 1 through Saturday as 7, and this shifts Monday (2) to 0 and
    // Sunday (1) to 6.
    val dayOfWeek = (this[Calendar.DAY_OF_WEEK] + 5) % 7
    val weekDay = WeekDay.fromIndex(dayOfWeek)
    val dayOfMonth = this[Calendar.DAY_OF_MONTH]
    val dayOfYear = this[Calendar.DAY_OF_YEAR]
    val month = Month.fromIndex(this[Calendar.MONTH])
    val year = this[Calendar.YEAR]

    return GMTDate(
        seconds, minutes, hours, weekDay, dayOfMonth, dayOfYear, month, year,
        timeInMillis + offset
    )
}
