/*
 * Formats data for the order-finish screen. formatDate reformats an ISO date string, and
 * buildExpectedDateText builds a styled line from the title plus that formatted date. The title is
 * set in a medium font and the date in a highlight colour.
 */
package app.address.format2

import android.content.Context
import android.text.style.ForegroundColorSpan
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.ui.extensions.getFont
import datetime.DateFormatter
import de.lanvivex.domain.order.data.OrderFinishItem
import spannable.SpannableBuilder

class OrderFinishFormatter {
    fun formatDate(dateString: String): String {
        // The pattern "EEEE, d MMMM" produces a full weekday name, an unpadded day and a full
        // month name, with no year.
        return DateFormatter.reformatIsoDate(dateString, "EEEE, d MMMM")
    }

    // Title in medium font followed by the highlighted expected date.
    fun buildExpectedDateText(source: OrderFinishItem, context: Context): CharSequence {
        // A null expectedData gives an empty string rather than the bare title.
        return source.expectedData?.let {
            val dateText = formatDate(it)
            // The spans target the title and date substrings of this same combined text, so both
            // must appear in it exactly as passed.
            SpannableBuilder("${source.title} $dateText")
                .span(
                    getFont(context, FontResIds.roboto_medium),
                    source.title
                )
                .span(
                    ForegroundColorSpan(context.getColor(ColorResources.new_grey_text_2_highlight)),
                    dateText
                )
                .build()
        } ?: ""
    }

    companion object
}
