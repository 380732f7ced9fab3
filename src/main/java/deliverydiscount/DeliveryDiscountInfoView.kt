package deliverydiscount

import android.content.Context
import android.os.Bundle
import app.core2.ApiErrorState
import app.core2.ScreenView
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import delivery.discount.DeliveryDiscountInfoTranslations

/**
 * The delivery discount info screen (DeliveryDiscountInfoFragment) as DeliveryDiscountInfoPresenter
 * drives it: its texts, the get-discount button, the outcome of the discount check.
 */
interface DeliveryDiscountInfoView : ScreenView {

    fun getBundle(): Bundle

    fun getHostContext(): Context

    fun showTranslations(translations: DeliveryDiscountInfoTranslations)

    fun setDiscountButtonVisible(discountAvailable: Boolean)

    fun showMessageRes(message: Int)

    fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI)

    fun showAlert(title: String, text: String)

    fun showAlertWithBonus(title: String, text: String, welcomeBackBonusUI: WelcomeBackBonusUI)

    fun showErrorDialog(code: Int) {}

    fun showError(errorState: ApiErrorState?) {}

    fun openDefaultScreen()
}
