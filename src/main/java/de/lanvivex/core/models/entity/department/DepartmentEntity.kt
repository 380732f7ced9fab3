/*
 * Models a Gson-mapped department with a weekly schedule of opening intervals in minutes of the
 * day. workingNow turns a calendar into a weekday index and a minute count, gets the matching
 * interval from getCurrentTimeInterval and tests the minute with contains.
 */
package de.lanvivex.core.models.entity.department

import com.google.gson.annotations.SerializedName
import app.support.TimeZones
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

data class DepartmentEntity constructor(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("code") val code: String,
    @SerializedName("gmt") val gmt: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("chatBotAvailable") val chatBotAvailable: Boolean = true,
    @SerializedName("name") val name: String,
    @SerializedName("schedule") val schedule: List<DayIntervalEntity> = emptyList()
) {

    data class DayIntervalEntity(
        val day: Int,
        val start: Long,
        val end: Long
    ) {

        /**
         * Both bounds are inclusive; when start is after end the interval wraps past midnight, so
         * with start 1320 and end 120 both 1400 and 60 match.
         */
        fun contains(minutesOfDay: Long): Boolean {
            return when {
                // Interval spans midnight
                this.start > this.end -> (start..1440).contains(minutesOfDay) || (0 .. end).contains(minutesOfDay)
                else -> minutesOfDay <= end && start <= minutesOfDay
            }
        }

        val startString: String
            get() = TimeZones.formatMinutes(start)

        val endString: String
            get() = TimeZones.formatMinutes(end)

        val freeDay: Boolean
            get() = start == end
    }

    fun getCurrentTimeInterval(now: Calendar = Calendar.getInstance(Locale.GERMANY)): DayIntervalEntity? {
        // Day index with Monday = 0 and Sunday = 6
        var nowDay = now[GregorianCalendar.DAY_OF_WEEK] - 2
        // Calendar numbers Sunday as 1 and Monday as 2, so Sunday gives -1 here and is mapped to
        // 6.
        if (nowDay < 0) {
            nowDay = 6
        }
        // Takes the entry with the highest day not after today, so entries for days 0 and 4 give
        // day 0 on a Wednesday; null if every entry lies later.
        return schedule.sortedByDescending { it.day }.firstOrNull { it.day <= nowDay }
    }

    fun isWorkingNow(): Boolean {
        return workingNow()
    }

    fun workingNow(now: Calendar = Calendar.getInstance(Locale.GERMANY)): Boolean {
        now.firstDayOfWeek = Calendar.MONDAY
        val nowInMinutes = now[GregorianCalendar.HOUR_OF_DAY] * 60 + now[GregorianCalendar.MINUTE]

        val timeInterval = this.getCurrentTimeInterval(now)
        // Equal bounds mark a closed day, and a null interval also ends here since null equals
        // null, so both give false.
        return if (timeInterval?.start == timeInterval?.end) {
            false
        } else {
            timeInterval?.contains(nowInMinutes.toLong()) ?: false
        }
    }
}
