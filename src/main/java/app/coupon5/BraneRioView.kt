package app.coupon5

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.profile.share.data.BraneRioUI

/**
 * The Plus thank-you page as its presenter drives it: the invite coupon, the customer's e-mail the
 * details go to, and the coupon's share and copy.
 */
interface BraneRioView : ScreenView {

    fun getBundle(): Bundle

    fun getViewContext(): Context

    fun showProgress(itemId: Int)

    fun hideProgress(itemId: Int)

    fun showCouponDetails(data: BraneRioUI)

    fun showEmailDetails(email: String)

    fun shareCoupon(braneRioState: BraneRioState)

    fun copyCouponCode()

    fun showCopiedMessage(message: String)
}
