/*
 * Extension functions fill coupon views: order progress on a text or progress bar, the expiry
 * date, a sized discount value and visibility by customer anonymity. A German-locale number format
 * serves the discount text, and JvmName exposes all of them to Java as static methods of
 * CouponBindings.
 */
@file:JvmName("CouponBindings")

package coupons.view

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.coupon3.StringIds
import app.ui.extensions.ResourceUtils
import datetime.DateFormatter
import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI
import de.lanvivex.domain.user.data.Customer
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

fun View.bindOrderProgress(coupon: CouponUI?, info: AdditionalInfoUI?) {
    // Only a missing or invalid coupon is bound; for a valid coupon the view keeps its previous
    // state.
    if (coupon == null || !coupon.valid) {
        val safeCoupon = coupon ?: CouponUI()
        // Without info the order count is zero.
        val current = info?.count ?: 0
        val max = coupon?.minOrders ?: 0

        if (this is TextView) {
            if (safeCoupon.minOrders > 0) {
                // The count is capped at the minimum, so 5 orders against a minimum of 3 shows 3
                // of 3.
                text = ResourceUtils.getString(this, StringIds.your_orders, min(current, max), max)
            } else {
                visibility = View.GONE
            }
        } else if (this is ProgressBar) {
            if (safeCoupon.minOrders > 0) {
                // The max is set before the progress because ProgressBar clamps the progress to
                // its current max.
                this.max = max
                progress = current
            } else {
                visibility = View.GONE
            }
        }
    }
}

fun TextView.bindExpiryDate(coupon: CouponUI) {
    val endDate = coupon.endDate
    // A null or empty end date leaves the text unchanged.
    if (!TextUtils.isEmpty(endDate)) {
        text = ResourceUtils.getString(
            this, StringIds.exp_date,
            DateFormatter.reformatIsoDate(endDate, "dd.MM.yyyy")
        )
    }
}

fun TextView.bindDiscountValue(coupon: CouponUI) {
    if (coupon.discountType == "percentage") {
        val percent = formatDiscount(coupon.value)
        val symbol = "%"
        // Long values move the percent sign to its own line and shrink the text
        val percentString = if (percent.length + symbol.length > 4) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            "\n$symbol"
        } else symbol

        val fullText = percent + percentString

        val spannable = SpannableString(fullText)

        val length = fullText.length
        // For 12.5 the text is "12,5" plus "\n%" because the length 5 is over 4, and the comma at
        // index 2 starts a 0.7 span over ",5\n%". For 10 the text is "10%" with no comma, so only
        // "%" gets the 0.53 span.
        val index = fullText.indexOf(",")

        if (index != -1) {
            spannable.setSpan(RelativeSizeSpan(0.7f), index, length, 0)
        } else {
            spannable.setSpan(RelativeSizeSpan(0.53f), percent.length, length, 0)
        }

        text = spannable
    } else {
        val value = coupon.stringValueTrimmed
        // A null value leaves the text unchanged.
        if (value != null) {
            val spannable = SpannableString(value)
            spannable.setSpan(RelativeSizeSpan(0.53f), 0, value.length, 0)
            text = spannable
        }
    }
}

/**
 * With reverse true the view shows only for anonymous customers, otherwise only for non-anonymous
 * ones. The binding runs before a customer is set, with null: no customer counts as anonymous.
 */
fun View.bindAnonymousVisibility(customer: Customer?, reverse: Boolean) {
    val anonymous = customer?.anonymous ?: true
    if (reverse) {
        visibility = if (anonymous) View.VISIBLE else View.GONE
    } else {
        visibility = if (anonymous) View.GONE else View.VISIBLE
    }
}

fun formatDiscount(value: Double): String {
    // The German locale gives a comma separator, and the pattern 0.## keeps at most two decimals,
    // so 7.5 becomes "7,5" and 20.0 becomes "20".
    val f = NumberFormat.getInstance(Locale.GERMAN) as DecimalFormat
    f.isDecimalSeparatorAlwaysShown = false
    f.applyPattern("0.##")
    return f.format(value)
}
