/*
 * Builds a styled expected-date line made of a title and a weekday-day-month date, styled with the
 * caller's font and color.
 */
package app.delivery

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import datetime.DateFormatter
import de.lanvivex.domain.edd.ExpectedDateModel
import spannable.SpannableBuilder

class DeliveryDateFormatter {

    fun formatExpectedDate(
        dateModel: ExpectedDateModel?,
        color: Int,
        font: Typeface
    ): CharSequence? {
        if (dateModel == null) {
            return null
        }
        val deliveryInfo = dateModel.deliveryInfo
        // Falls back to the shipping date when there is no usable delivery date
        val date = deliveryInfo?.date?.let { formatDate(it) }
            ?: dateModel.shippingInfo?.date?.let { formatDate(it) }
        // The title falls back on its own, so a delivery title can pair with a shipping date.
        val title = deliveryInfo?.title ?: dateModel.shippingInfo?.title

        // Unless both a title and a formatted date exist, null is returned and no text is built.
        return if (title != null && date != null) {
            SpannableBuilder("$title $date")
                .setSpan(font, date)
                .setSpan(ForegroundColorSpan(color), date)
                .build()
        } else {
            null
        }
    }

    /**
     * A null result here makes formatExpectedDate fall back to the shipping date.
     */
    fun formatDate(raw: String): String? {
        return DateFormatter.reformatIsoDate(raw, "EEEE, d MMMM")
    }
}
