/*
 * Base view holder for coupon items. It gives subclasses a lazily read tablet flag, a presenter
 * bound through recyclerPresenter, clipboard copying of a code and a styled discount label.
 */
package checkout.coupon

import android.text.style.ForegroundColorSpan
import app.clipboard.ClipboardHelper
import app.coupon2.CouponPresenterImpl
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.resources8.BoolResIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.getString
import app.ui.extensions2.recyclerPresenter
import androidx.viewbinding.ViewBinding
import spannable.SpannableBuilder
import ui.expandable.ItemViewHolder

abstract class CouponPromoHolder(binding: ViewBinding) : ItemViewHolder(binding) {
    val isTablet: Boolean by lazy {
        ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)
    }

    val presenter: CouponPresenterImpl by recyclerPresenter { CouponPresenterImpl() }
    fun trackCoupon(code: String) {
        // Copies the code to the clipboard under the label "coupon"; nothing is sent to analytics
        // here.
        ClipboardHelper(context).copyToClipboard("coupon", code)
    }

    fun buildDiscountLabel(input: String, formatRes: Int, sum: String): CharSequence {
        // Formats formatRes with input and sum as its arguments, then marks input with a bold font
        // and the primary orange colour.
        val text = getString(formatRes, input, sum)
        return SpannableBuilder()
            .append(text)
            .span(getFont(FontResIds.roboto_bold), input)
            .span(ForegroundColorSpan(getColor(ColorResources.new_main_primary_orange)), input)
            .build()
    }
}
