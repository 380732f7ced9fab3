package app.ui.span

import datetime.DateFormatter
import java.text.ParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

class CountdownTimer {

    private var lastUpdate: Long = 0L
    private var endTime: Long = 0L
    private var remainingMillis: Long = 0L

    /**
     * Clamped at zero, so remainingMillis is never negative and isFinished and isExpired always
     * agree.
     */
    fun updateRemaining(time: Long, _endTime: Long) {
        remainingMillis = _endTime - time
        if (remainingMillis < 0) {
            remainingMillis = 0
        }
    }

    fun getDays(): Long {
        return TimeUnit.MILLISECONDS.toDays(remainingMillis)
    }

    fun isFinished(): Boolean {
        return remainingMillis == 0L
    }

    fun formatTotalHours(): String {
        // Days are folded into hours: 2 days 5 hours gives "53". %02d pads but never truncates, so
        // 100 or more hours shows three digits.
        val totalHours = getDays() * 24 + getHours()
        return String.format(Locale.ENGLISH, "%02d", totalHours)
    }

    fun formatDays(): String {
        return String.format(Locale.ENGLISH, "%02d", getDays())
    }

    fun formatHours(): String {
        return String.format(Locale.ENGLISH, "%02d", getHours())
    }

    fun formatMinutes(): String {
        return String.format(Locale.ENGLISH, "%02d", getMinutes())
    }

    fun formatSeconds(): String {
        return String.format(Locale.ENGLISH, "%02d", getSeconds())
    }

    private fun getHours(): Long {
        // Hours within the current day: 90,000,000 ms is 25 h, giving 1.
        return remainingMillis / (1000 * 60 * 60) % 24
    }

    private fun getSeconds(): Long {
        return remainingMillis / 1000 % 60
    }

    private fun getMinutes(): Long {
        return remainingMillis / (1000 * 60) % 60
    }

    fun startCountdown(end: String) {
        lastUpdate = System.currentTimeMillis()
        try {
            // On a parse failure, endTime and remainingMillis keep their previous values.
            endTime = DateFormatter.parseDate(end, "yyyy-MM-dd'T'HH:mm:ssZ")
            updateRemaining(lastUpdate, endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun isExpired() = remainingMillis <= 0

    fun refresh() {
        lastUpdate = System.currentTimeMillis()
        updateRemaining(lastUpdate, endTime)
    }
}
