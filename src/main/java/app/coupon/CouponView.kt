package app.coupon

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI

/**
 * The welcome offers screen (ActiveOffersFragment) as CouponPresenter drives it: the new
 * customer's coupon, or why there is none.
 */
interface CouponView : ScreenView {

    val bundle: Bundle

    val viewContext: Context

    fun showCouponError()

    fun showErrorDialog(title: String, reason: String)

    fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI)

    fun showAlert(title: String, reason: String, welcomeBackBonusUI: WelcomeBackBonusUI?)

    fun showCouponCode(couponCode: String)

    fun showCouponDialog(couponCode: String)

    fun showCopiedMessage(message: String)
}
