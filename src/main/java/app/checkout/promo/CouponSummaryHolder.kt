/*
 * Binds a coupon promo row on top of `CouponPromoHolder`. Each bind sets margins according to
 * tablet state, fills the text with a discount label, and wires the copy button to submit the
 * coupon code to the inherited presenter. Errors reported through `ErrorReporter` are forwarded to
 * the inherited `trackCoupon`. Unlike the banner holders, `getBundle` never reads navigation
 * arguments and always returns a new empty Bundle.
 */
package app.checkout.promo

import android.content.Context
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.domain.coupons.data.CouponSummaryUI
import app.binding3.PromotionCouponBinding
import checkout.coupon.CouponPromoHolder
import app.coupon2.ErrorReporter
import app.extensions.setOnClickAction
import app.resources6.DimenResources
import app.resources10.StringIds
import app.ui.extensions.DimenUtils
import app.ui.extensions.setMarginValues

class CouponSummaryHolder(binding: PromotionCouponBinding) : CouponPromoHolder(binding), ErrorReporter {

    override fun bind(item: Any?) {
        bindCoupon(item as CouponSummaryUI)
    }

    fun getBundle(): Bundle {
        return Bundle()
    }

    /**
     * Same rule as the banner margins, applied to the coupon container: on phones the sides take
     * the size_8 bottom value, and on tablets they take the activity horizontal margin.
     */
    fun updateRootMargins() {
        if (isTablet) {
            val topMargin = DimenUtils.getDimenPx(context, DimenResources.size_4)
            val bottomMargin = DimenUtils.getDimenPx(context, DimenResources.size_8)
            val sideMargin = DimenUtils.getDimenPx(context, DimenResources.activity_horizontal_margin)
            val container: ConstraintLayout = getBinding<PromotionCouponBinding>().couponContainer
            container.setMarginValues(sideMargin, topMargin, sideMargin, bottomMargin)
        } else {
            val topMargin = DimenUtils.getDimenPx(context, DimenResources.size_4)
            val bottomMargin = DimenUtils.getDimenPx(context, DimenResources.size_8)
            val sideMargin = bottomMargin
            val container: ConstraintLayout = getBinding<PromotionCouponBinding>().couponContainer
            container.setMarginValues(sideMargin, topMargin, sideMargin, bottomMargin)
        }
    }

    /**
     * Passes only the coupon code on to tracking. No other error detail reaches this method.
     */
    override fun reportError(couponCode: String) {
        trackCoupon(couponCode)
    }

    fun bindCoupon(item: CouponSummaryUI) {
        updateRootMargins()
        // The label combines the coupon code, the apply-offer string resource and the item's
        // discount.
        getBinding<PromotionCouponBinding>().couponText.text = buildDiscountLabel(item.code, StringIds.apply_coupon_offer, item.discount)
        // The click reads `item.code` from the item captured at bind time, so a rebind replaces
        // the action with one for the new item.
        getBinding<PromotionCouponBinding>().copyButton.setOnClickAction { presenter.submitCoupon(item.code) }
    }

    fun getViewContext(): Context {
        return context
    }

}
