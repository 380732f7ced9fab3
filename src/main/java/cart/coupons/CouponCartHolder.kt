/*
 * Binds a cart coupon row by setting margins for the device size, showing the offer text and
 * wiring the copy button. A click hands the code to the presenter instead of copying it directly,
 * and the code reaches the clipboard only through the showMessage callback of MessageView.
 */
package cart.coupons

import android.content.Context
import android.os.Bundle
import app.cart.binding.PromotionCouponCartBinding
import app.cart.resources.CartStringIds
import app.core2.ScreenView
import app.coupon4.MessageView
import app.extensions.setOnClickAction
import app.resources6.DimenResources
import app.ui.extensions.getDimen
import app.ui.extensions.setMarginValues
import de.lanvivex.domain.coupons.data.CouponCartUI

class CouponCartHolder(binding: PromotionCouponCartBinding) :
    BaseCouponHolder<PromotionCouponCartBinding>(binding), ScreenView, MessageView {

    val viewContext: Context
        get() = context

    /**
     * Each read returns a new, empty Bundle.
     */
    val bundle: Bundle
        get() = Bundle()

    /**
     * The cast throws if the adapter passes anything other than a CouponCartUI.
     */
    override fun bindItem(item: Any?) {
        bindCouponItem(item as CouponCartUI)
    }

    /**
     * A null code returns early, so nothing is copied.
     */
    override fun showMessage(couponCode: String?) {
        copyCode(couponCode ?: return)
    }

    fun bindCouponItem(item: CouponCartUI): Unit = with(binding) {
        applyLayoutMargins()
        couponText.text = buildOfferText(
            code = item.code,
            resId = CartStringIds.coupon_offer
        )
        copyCodeButton.setOnClickAction {
            presenter.submitCouponCode(item.code)
        }
    }

    /**
     * Tablets get 16 on three sides and 12 on the fourth, while phones get 8 on all four sides.
     */
    fun applyLayoutMargins() {
        if (isTablet) {
            val size12 = getDimen(DimenResources.size_12)
            val size16 = getDimen(DimenResources.size_16)
            binding.layout.setMarginValues(size16, size16, size16, size12)
        } else {
            val size8 = getDimen(DimenResources.size_8)
            binding.layout.setMarginValues(size8, size8, size8, size8)
        }
    }
}
