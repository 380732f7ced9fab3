/*
 * Builds the expected delivery date line for the cart: the title, then the date reformatted from
 * ISO form, with the title in the medium font. Null info or a null date yields null.
 */
package cart.mapper

import android.content.Context
import datetime.DateFormatter
import de.lanvivex.domain.edd.ExpectedDeliveryDateInfo
import app.ui.extensions.getFont
import app.resources6.FontResIds
import app.cart.resources.CartStringIds
import spannable.SpannableBuilder

/**
 * Formats expected delivery date info for display (title + date string).
 */
class ExpectedDeliveryDateFormatter {

    companion object;

    fun formatEdd(info: ExpectedDeliveryDateInfo?, context: Context): CharSequence? {
        info ?: return null
        if (info.date == null) return null

        val date = info.date?.let { formatDate(it) } ?: context.getString(CartStringIds.edd_pending)
        // The medium font goes on the text matching info.title, and the date part keeps the
        // default font.
        val fullText = "${info.title} $date"
        return SpannableBuilder(fullText)
            .span(getFont(context, FontResIds.roboto_medium), info.title)
            .build()
    }

    fun formatDate(value: String): String {
        return DateFormatter.reformatIsoDate(value, "EEEE, d MMMM")
    }
}
