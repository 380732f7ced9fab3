/*
 * Keeps weekday and weekend opening hours as minutes after midnight and shifts them from a
 * department's time zone into the device's. convertWithTimezone adds the difference between the
 * two zones' current offsets to each bound and wraps the result into one day. A shifted interval
 * can therefore have its start after its end, which contains reads as crossing midnight.
 */
package de.lanvivex.core.models.entity.department

import java.util.Calendar
import java.util.TimeZone

data class ScheduleEntity(
    var weekdays: WeekIntervalEntity? = null,
    var weekend: WeekIntervalEntity? = null
) {

    class WeekIntervalEntity {
        var start: Long = 0
        var end: Long = 0

        private fun convertMinsToTime(time: Long): String {
            val hours = (time / 60).toInt()
            val minutes = (time % 60).toInt()
            return "$hours:${if (minutes < 10) "0$minutes" else minutes}"
        }

        fun contains(value: Long): Boolean {
            // A start after the end means the interval crosses midnight, so start 1320 and end 120
            // match both 1400 and 60.
            return if (start > end) {
                (start..(60 * 24)).contains(value) || (0..end).contains(value)
            } else {
                value in start..end
            }
        }

        val startString: String
            get() = convertMinsToTime(start)

        val endString: String
            get() = convertMinsToTime(end)
    }

    companion object {
        private fun offssetTimeZone(zone: TimeZone): Int {
            // Gives the zone's minutes ahead of UTC at this moment, so any daylight saving now in
            // force is included.
            return zone.getOffset(Calendar.getInstance().timeInMillis) / 1000 / 60
        }

        fun convertWithTimezone(schedule: ScheduleEntity, timeZone: TimeZone): ScheduleEntity {
            val scheduleEntity = ScheduleEntity(weekdays = null, weekend = null)

            val currentTimezone = offssetTimeZone(TimeZone.getDefault())
            val deptTimezone = offssetTimeZone(timeZone)

            // The offset is positive when the device is ahead of the department: a device at UTC+2
            // and a department at UTC+0 give 120, so 9:00 (540) becomes 11:00 (660).
            val offset = (currentTimezone - deptTimezone).toLong()

            scheduleEntity.weekdays = ScheduleEntity.WeekIntervalEntity().also {
                val weekdaysStart = schedule.weekdays!!.start + offset
                it.start = if (weekdaysStart < 0) weekdaysStart + 1440 else if (weekdaysStart < 1440) weekdaysStart else weekdaysStart - 1440
                // An end of 0 is read as the end of the day (1440); with offset 60 it becomes
                // 1500, which wraps to 60.
                val endTime = (if (schedule.weekdays!!.end == 0L) 1440L else schedule.weekdays!!.end) + offset
                it.end = if (endTime < 1440) endTime else endTime - 1440
            }

            if (schedule.weekend != null) {
                scheduleEntity.weekend = ScheduleEntity.WeekIntervalEntity().also {
                    val weekendStart = schedule.weekend!!.start + offset
                    it.start = if (weekendStart < 0) weekendStart + 1440L else weekendStart.takeIf { time -> time < 1440L } ?: (weekendStart - 1440L)

                    val endTime = (schedule.weekend!!.end.takeIf { time -> time != 0L } ?: 1440L) + offset
                    it.end = endTime.takeIf { time -> time < 1440L }
                        ?: (endTime - 1440L)
                }
            }

            return scheduleEntity
        }
    }
}
