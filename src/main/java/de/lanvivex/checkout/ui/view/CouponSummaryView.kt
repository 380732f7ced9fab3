package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.resources10.StringIds
import de.lanvivex.checkout.adapter.model.CheckoutCouponUI

/**
 * The coupon row of the checkout summary: its text follows the row's [State], an applied coupon
 * shows its title, and an error shows under it until the next [reset]. Clicks on the row are
 * handled by the holder according to [getState].
 */
class CouponSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class State { NONE, APPLY, LOGIN, DISABLE, UNAVAILABLE }

    interface CouponListener {
        fun onCouponSelected(ui: CheckoutCouponUI)
    }

    private val tvCoupon = TextView(context)
    private val tvError = TextView(context)
    private var state = State.NONE
    private var couponSelected = CheckoutCouponUI.EMPTY
    private var couponListener: CouponListener? = null

    init {
        orientation = VERTICAL
        addView(tvCoupon)
        addView(tvError)
        tvError.visibility = View.GONE
        setState(State.NONE)
    }

    fun getState(): State = state

    /** A disabled row stays clickable (the holder frees it) but is shown dimmed. */
    fun setState(state: State) {
        this.state = state
        visibility = if (state == State.UNAVAILABLE) View.GONE else View.VISIBLE
        alpha = if (state == State.DISABLE) 0.5f else 1f
        when (state) {
            State.APPLY -> tvCoupon.text = context.getString(StringIds.coupon_applied) + " " + couponSelected.title
            State.LOGIN -> tvCoupon.setText(StringIds.use_coupons)
            else -> tvCoupon.setText(StringIds.add_coupon)
        }
    }

    fun getCouponSelected(): CheckoutCouponUI = couponSelected

    fun setCouponSelected(ui: CheckoutCouponUI) {
        couponSelected = ui
        if (state == State.APPLY) setState(state)
    }

    fun setCouponListener(listener: CouponListener?) {
        couponListener = listener
    }

    fun showError(error: String) {
        tvError.text = error
        tvError.visibility = View.VISIBLE
    }

    /** Clears the error and the state; the caller sets the state again. */
    fun reset() {
        tvError.text = null
        tvError.visibility = View.GONE
        setState(State.NONE)
    }
}
