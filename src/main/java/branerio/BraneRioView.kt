package branerio

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import app.screen.ScreenInfo2
import coupon.share.BraneRioState
import de.lanvivex.domain.profile.share.data.BraneRioUI

/**
 * The Invite and earn screen: the customer's invite coupon, and the share of it.
 */
interface BraneRioView : ScreenView {

    val stateHolder: ScreenInfo2

    val bundle: Bundle

    fun getActivityContext(): Context

    fun bindBraneRio(braneRioUI: BraneRioUI)

    fun showLoading()

    fun hideLoading()

    fun showLoginState()

    fun showSendCouponState()

    fun openSubscriptionScreen()

    fun showBraneRioDialog(braneRioState: BraneRioState)

    fun showError(messageRes: Int) {}
}
