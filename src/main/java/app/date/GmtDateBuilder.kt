/*
 * Collects date fields that the parser sets one by one and turns them into a GMTDate through
 * createDate.
 */
package app.date

import io.ktor.util.date.GMTDate

internal class GmtDateBuilder {
    private var seconds: Int? = null
    private var minutes: Int? = null
    private var hours: Int? = null
    private var dayOfMonth: Int? = null
    private lateinit var month: Month
    private var year: Int? = null

    /**
     * Every field must already hold a non-null value: a null field throws NullPointerException,
     * and a month that was never set throws UninitializedPropertyAccessException.
     */
    fun toGmtDate(): GMTDate = createDate(
        seconds!!,
        minutes!!,
        hours!!,
        dayOfMonth!!,
        getMonth(),
        year!!
    )

    fun setSeconds(seconds: Int?) {
        this.seconds = seconds
    }

    fun setMinutes(minutes: Int?) {
        this.minutes = minutes
    }

    fun setHours(hours: Int?) {
        this.hours = hours
    }

    fun setDayOfMonth(dayOfMonth: Int?) {
        this.dayOfMonth = dayOfMonth
    }

    fun setMonth(month: Month) {
        this.month = month
    }

    fun setYear(year: Int?) {
        this.year = year
    }

    fun getMonth(): Month = month
}
