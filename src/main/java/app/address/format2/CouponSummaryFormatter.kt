/*
 * Turns coupon, bonus and deposit data from the cart summary into display strings and visibility
 * flags. Bonus and deposit are handled the same way, and two coupon methods share one validity
 * test.
 */
package app.address.format2

import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.domain.summary.data.SummaryCartModel
import app.checkout.ui2.bonus
import app.checkout.ui2.deposit
import coupon.screen.CouponScreenState

/**
 * This class separate some if statements from UI logic
 */
class CouponSummaryFormatter {

    /**
     * True for any target other than "couponType" and "couponId". For those two it is true only
     * when the coupon has a non-zero id and a positive value, so target "couponId" with id 0 gives
     * false.
     */
    fun shouldShowCouponField(coupon: CheckoutCouponUI, target: String): Boolean {
        return (target != "couponType" && target != "couponId") || (coupon.id != 0 && coupon.value > 0)
    }

    fun getBonusText(
        summaryCartModel: SummaryCartModel,
        context: CouponScreenState,
    ): String {
        var string = ""
        // Gives the state's currentTimestamp only when a bonus exists and is applied. A missing or
        // unapplied bonus gives an empty string.
        summaryCartModel.bonus?.let {
            if (it.applied) string = context.currentTimestamp
        }
        return string
    }

    fun getBonusValueText(summaryCartModel: SummaryCartModel): String {
        val bonus = summaryCartModel.bonus
        // Falls back to the literal "0,00€" when either the bonus or its value is null.
        return bonus?.value?.defToString() ?: "0,00€"
    }

    fun getCouponText(coupon: CheckoutCouponUI, context: CouponScreenState): String {
        // This uses the same validity test as shouldShowCouponField, so the text is empty whenever
        // the field would be hidden.
        return if (coupon.id != 0 && coupon.value > 0)
            context.currentTimestamp
        else ""
    }

    fun getCouponDiscountText(coupon: CheckoutCouponUI, context: CouponScreenState): String {
        return if (coupon.id != 0 && coupon.value > 0) context.couponScreen
        else ""
    }

    fun getBonusFallbackText(summaryCartModel: SummaryCartModel, context: CouponScreenState): String {
        // Returns currentTimestamp unconditionally, whatever the bonus state.
        return context.currentTimestamp
    }

    fun getDepositText(
        summaryCartModel: SummaryCartModel,
        context: CouponScreenState,
    ): String {
        var string = ""
        // Mirrors getBonusText: the text appears only for a present, applied deposit.
        summaryCartModel.deposit?.let {
            if (it.applied) string = context.currentTimestamp
        }
        return string
    }

    fun getDepositValueText(summaryCartModel: SummaryCartModel): String {
        val deposit = summaryCartModel.deposit
        return deposit?.value?.defToString() ?: "0,00€"
    }
}
