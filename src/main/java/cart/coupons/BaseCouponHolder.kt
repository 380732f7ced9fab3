/*
 * Base view holder for coupon rows that gives each subclass a coupon presenter obtained through
 * recyclerPresenter, a way to copy a code to the clipboard under the label "coupon", and styled
 * offer text. Subclasses choose the binding type and call these helpers while binding.
 */
package cart.coupons

import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import app.clipboard.ClipboardHelper
import app.coupon4.CouponPresenter
import app.resources6.ColorResources
import app.resources6.FontResIds
import app.resources8.BoolResIds
import spannable.SpannableBuilder
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions2.recyclerPresenter
import ui.expandable.TypedItemViewHolder

abstract class BaseCouponHolder<B : ViewBinding>(binding: B) :
    TypedItemViewHolder<Any?, B>(binding) {

    val presenter: CouponPresenter by recyclerPresenter { CouponPresenter() }

    fun copyCode(code: String) {
        ClipboardHelper(context).copyToClipboard(
            label = "coupon",
            text = code
        )
    }

    /**
     * Formats the string resource with the code as its argument, then gives the code inside that
     * text the bold font and the orange colour, so the code stands out from the rest of the
     * sentence.
     */
    fun buildOfferText(
        code: String,
        @StringRes resId: Int,
    ): CharSequence = SpannableBuilder()
        .append(ResourceUtils.getString(this, resId, code))
        .span(getFont(FontResIds.roboto_bold), code)
        .span(ForegroundColorSpan(getColor(ColorResources.new_main_primary_orange)), code)
        .build()

    /**
     * Lazy, so the boolean resource is read once per holder, on first use, and not while the
     * holder is constructed.
     */
    val isTablet by lazy {
        ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)
    }
}
