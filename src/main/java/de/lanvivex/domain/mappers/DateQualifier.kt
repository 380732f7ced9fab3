/*
 * Parses date strings to derive either whole days remaining or a locale-formatted date, using the
 * device's default locale and time zone.
 */
package de.lanvivex.domain.mappers

import android.text.format.DateFormat
import android.text.format.DateUtils
import app.data.mapping.Mapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateQualifier : Mapper {

    /**
     * Returns null for null or empty input and 0 once the moment has passed; otherwise the
     * remaining time is divided into whole days with truncation, so 36 hours ahead gives 1.
     */
    fun daysUntil(expirationDate: String?): Int? {
        if (expirationDate?.isNotEmpty() == true) {
            val currentDate = Calendar.getInstance()
            val expiration = Calendar.getInstance()
            expiration.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .parse(expirationDate) ?: Date()
            val diff = expiration.timeInMillis - currentDate.timeInMillis
            return if (diff > 0) (diff / DateUtils.DAY_IN_MILLIS).toInt() else 0
        }
        return null
    }

    fun formatDate(date: String?): String {
        return formatDateWithPattern(date)
    }

    /**
     * Expects input in the ISO-like pattern with a numeric zone offset, and returns an empty
     * string for null input or any parse or format failure. The format argument is a skeleton that
     * getBestDateTimePattern reorders for the current locale.
     */
    fun formatDateWithPattern(date: String?, format: String = "d MMM y"): String {
        date ?: return ""

        val locale = Locale.getDefault()
        val timeZone = TimeZone.getDefault()

        return runCatching {
            val defaultPattern = "yyyy-MM-dd'T'HH:mm:ssZ"
            val defaultFormatter = SimpleDateFormat(defaultPattern, locale)
                .apply { this.timeZone = timeZone }

            val parsedDate = defaultFormatter.parse(date)
            val bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, format)
            val outputFormatter = SimpleDateFormat(bestDateTimePattern, locale)
                .apply { this.timeZone = timeZone }

            outputFormatter.format(parsedDate)
        }.getOrDefault("")
    }

    companion object
}
