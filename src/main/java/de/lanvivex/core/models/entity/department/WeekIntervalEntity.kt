/*
 * Describes a span in minutes after midnight, formats both bounds as H:MM and tests membership,
 * treating a start later than the end as wrapping past midnight.
 */
package de.lanvivex.core.models.entity.department

class WeekIntervalEntity {
        var start: Long = 0
        var end: Long = 0

        private fun convertMinsToTime(time: Long): String {
            val hours = (time / 60).toInt()
            val minutes = (time % 60).toInt()
            // Only the minutes are zero-padded, so 65 gives "1:05".
            return "$hours:${if (minutes < 10) "0$minutes" else minutes}"
        }

        fun contains(value: Long): Boolean {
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
