/*
 * Converts a minute-of-day value from a fixed "GMT" offset zone into the device's zone, and
 * formats minutes as hours:minutes text. Both offsets are read at the current instant, so any
 * daylight saving in the device zone is applied as of now.
 */
package app.support

import java.util.Calendar
import java.util.TimeZone

internal object TimeZones {
    private fun getOffsetMinutes(zone: TimeZone): Int {
        // Milliseconds become whole minutes. For example, an offset of 3600000 gives 60.
        return zone.getOffset(Calendar.getInstance().timeInMillis) / 1000 / 60
    }

    // Shifts minutes of the day from the given zone to the device zone.
    private fun convertBetweenZones(minutes: Long, zone: TimeZone): Long {
        val internal = getOffsetMinutes(zone).toLong()
        val device = getOffsetMinutes(TimeZone.getDefault()).toLong()
        val diff = device - internal

        val converted = minutes + diff

        // Wraps only once into 0 to 1439. For example, 23:00 is 1380, and with a diff of +120 it
        // becomes 1500, which wraps to 60.
        if (converted >= 24 * 60)
            return converted - (24 * 60)
        if (converted < 0)
            return converted + (24 * 60)

        return converted
    }

    fun convertFromGmt(minutes: Long, gmt: String): Long {
        // TimeZone.getTimeZone falls back to GMT when the composed ID cannot be parsed.
        val zone = TimeZone.getTimeZone("GMT" + gmt)
        return convertBetweenZones(minutes, zone)
    }

    fun formatMinutes(minutes: Long): String {
        val hours = (minutes / 60).toInt()
        // Despite its name, this holds the minute part, padded to two digits while hours stay
        // unpadded. For example, 65 gives "1:05".
        val formattedHours = (minutes % 60).toInt()
        val minutesPrefix = if (formattedHours < 10) "0$formattedHours" else "$formattedHours"
        return "$hours:$minutesPrefix"
    }
}
