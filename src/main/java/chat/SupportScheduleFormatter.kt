package chat

import android.content.Context
import android.text.style.ForegroundColorSpan
import app.model.location.Branch
import app.resources4.ChatStringIds
import app.resources6.ColorResources
import app.ui.extensions.getColor
import de.lanvivex.domain.chat.data.SupportDepartmentWorkDayUiModel
import java.text.DateFormatSymbols
import java.util.Locale
import spannable.SpannableBuilder

/**
 * Utility object for formatting support branch work schedule into displayable UI labels.
 *
 * Responsible for generating human-readable day labels and hours strings
 * including special formatting for closed days.
 */
object SupportScheduleFormatter {

    /**
     * Formats full working schedule of a support department.
     *
     * @param context Android context
     * @param department Branch model containing schedule
     * @return List of Pair<Day label, Hours label>
     */
    fun formatSchedule(
        context: Context,
        department: Branch
    ): List<Pair<CharSequence, CharSequence>> {
        val schedule = mutableListOf<Pair<CharSequence, CharSequence>>()

        // One label pair per group, in the order the branch lists them.
        for (daysList in department.schedule as List<List<SupportDepartmentWorkDayUiModel>>) {
            schedule += buildDayLabel(context, daysList) to buildHoursLabel(context, daysList)
        }
        return schedule
    }

    /**
     * Upper-cases the first character of [s] with [locale] if it is lowercase.
     *
     * @param s Text to capitalize
     * @param locale Locale used for upper-casing
     * @return Capitalized text, or [s] itself when empty
     */
    fun capitalize(s: String, locale: Locale): String =
        if (s.isEmpty()) s
        else (if (s[0].isLowerCase()) s[0].toString().uppercase(locale) else s[0].toString()) +
                s.substring(1)

    /**
     * Builds formatted day label for schedule entry.
     *
     * Handles single day or range of days, optional red color for closed days.
     *
     * @param context Android context
     * @param daysList List of [SupportDepartmentWorkDayUiModel]
     * @return Formatted CharSequence
     */
    fun buildDayLabel(
        context: Context,
        daysList: List<SupportDepartmentWorkDayUiModel>
    ): CharSequence {

        return SpannableBuilder().apply {
            // An empty list throws NoSuchElementException; each entry needs at least one day.
            val startDay = daysList.first()
            val endDay = daysList.last()

            // Closed colouring depends only on the first day of the list.
            if (!startDay.isWorkingDay) {
                pushSpan(ForegroundColorSpan(context.getColor(ColorResources.red_orange)))
            }

            append(weekdayName(startDay.day))

            // Compares whole models, so a one-day list prints a single name with no range.
            if (startDay != endDay) {
                append(" - ${weekdayName(endDay.day)}")
            }
            append(":")
        }.build()
    }

    /**
     * Builds formatted hours label for schedule entry.
     *
     * Handles working hours or closed state with red color.
     *
     * @param context Android context
     * @param daysList List of [SupportDepartmentWorkDayUiModel]
     * @return Formatted CharSequence
     */
    fun buildHoursLabel(
        context: Context,
        daysList: List<SupportDepartmentWorkDayUiModel>
    ): CharSequence {

        return SpannableBuilder().apply {
            val firstDay = daysList.first()
            // Only the first day's hours are shown, so every day in the list should share them.
            if (firstDay.isWorkingDay) {
                append("${firstDay.startString} - ${firstDay.endString}")
            } else {
                pushSpan(ForegroundColorSpan(context.getColor(ColorResources.red_orange)))
                append(context.getString(ChatStringIds.closed))
                endSpan()
            }
        }.build()
    }

    /**
     * Returns the localized weekday name for a given day index.
     *
     * @param day Index of the day (0 = Monday, 6 = Sunday)
     * @return Capitalized weekday name
     */
    fun weekdayName(day: Int): String {
        // Read on every call, so a locale change shows on the next format.
        val symbols = DateFormatSymbols(Locale.getDefault())
        // DateFormatSymbols.weekdays follows Calendar numbering: index 1 is Sunday, 2 is Monday, 7
        // is Saturday. So day 0 maps to 2 and day 5 to 7; Sunday (6) wraps to 1. A day above 6
        // throws ArrayIndexOutOfBoundsException.
        val name = if (day == 6) {
            symbols.weekdays[1]
        } else {
            symbols.weekdays[day + 2]
        }
        // Some locales give lowercase names, e.g. French "lundi" becomes "Lundi".
        return capitalize(name, Locale.getDefault())
    }
}
