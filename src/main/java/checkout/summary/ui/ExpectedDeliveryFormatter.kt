/*
 * Builds the checkout summary's expected-delivery text: the info title, a space, then the date
 * reformatted to a weekday, day and month name, with only the title set in a medium font.
 */
package checkout.summary.ui

import android.content.Context
import app.resources6.FontResIds
import app.resources10.StringIds
import app.ui.extensions.getFont
import datetime.DateFormatter
import de.lanvivex.domain.edd.ExpectedDeliveryDateInfo
import spannable.SpannableBuilder

private const val DATE_FORMAT = "EEEE, d MMMM"

internal class ExpectedDeliveryFormatter {

    fun formatDeliveryDate(info: ExpectedDeliveryDateInfo?, context: Context): CharSequence? {
        // A missing info object or a missing date both yield no text at all.
        if (info == null || info.date == null) return null
        val value = info.date?.let(::formatDate)
            ?: context.getString(StringIds.edd_pending)
        // The font span runs from 0 to the title length, so the space and the date stay in the
        // default font.
        return SpannableBuilder("${info.title} $value")
            .setSpan(getFont(context, FontResIds.roboto_medium), 0, info.title.length)
            .build()
    }

    fun formatDate(date: String): String =
        DateFormatter.reformatIsoDate(date, DATE_FORMAT)
}
