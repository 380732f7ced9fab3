/*
 * Renders the delivery-discount info screen and acts as the view for a presenter that is built
 * lazily from a Hilt entry point. The presenter drives the screen through view callbacks that
 * toggle the preloader, fill in translated texts, show or hide the discount button, post snackbars
 * and navigate through the injected router. Input flows back the other way: onResume, the discount
 * button click and activity results are all passed to the presenter. The toolbar binder sets the
 * toolbar title once from a string resource.
 */
package de.lanvivex.coupons.ui.fragment.delivery.discount.info

import app.activityresult.ActivityResultListener
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.coupon3.LayoutIds
import app.coupon3.StringIds
import dagger.hilt.android.AndroidEntryPoint
import app.screens.binding.FragmentDeliveryDiscountInfoBinding
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import delivery.discount.DeliveryDiscountInfoTranslations
import deliverydiscount.DeliveryDiscountInfoView
import entrypoints.entryPoint
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.ui.extensions2.fragmentPresenter
import app.scene.AuthScene
import app.snackbar.SnackbarPresenter
import ui.text.bindAnnotatedText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost

@AndroidEntryPoint
class DeliveryDiscountInfoFragment :
    Hilt_DeliveryDiscountInfoFragment(LayoutIds.fragment_delivery_discount_info),
    DeliveryDiscountInfoView, ActivityResultListener, ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    /**
     * Created on first use by createPresenter, which receives the fragment and resolves the
     * presenter's Dependencies from its entry point.
     */
    private val presenter by fragmentPresenter(::createPresenter)
    private val binding by viewBinding(FragmentDeliveryDiscountInfoBinding::inflate)

    /**
     * Binds the toolbar for this host, with configureToolbar as the initializer that sets its
     * title.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(
        this, toolbarInitializer = ::configureToolbar
    )

    private fun configureToolbar(builder: ToolbarData.Builder) =
        builder.setTitle(getString(StringIds.welcome_offers))

    private fun createPresenter(fragment: Fragment): DeliveryDiscountInfoPresenter {
        return DeliveryDiscountInfoPresenter(
            fragment.entryPoint(DeliveryDiscountInfoPresenter.Dependencies::class.java)
        )
    }

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * Opens the bonus dialog by its route name and passes the bonus under the arg_popup_info key.
     */
    override fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI) {
        navController.navigate(
            "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
            bundleOf("arg_popup_info" to welcomeBackBonusUI)
        )
    }

    /**
     * The type argument is ignored, so one preloader view serves every request type.
     */
    override fun showPreloader(type: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        binding.preloader.visibility = View.GONE
    }

    /**
     * The snackbar is anchored and attached to the root view; showMessageRes below differs only in
     * taking a string resource.
     */
    override fun showMessage(message: String?) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessage(message)
        }.show()
    }

    override fun showMessageRes(message: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setAnchored(true)
            setMessageRes(message)
        }.show()
    }

    /**
     * Each translation field is bound as annotated text to its own label.
     */
    override fun showTranslations(translations: DeliveryDiscountInfoTranslations) {
        binding.deliveryDiscountLabel.bindAnnotatedText(translations.title)
        binding.deliveryDiscountSubtitle.bindAnnotatedText(translations.subtitle)
        binding.deliveryDiscountDescription.bindAnnotatedText(translations.description)
    }

    override fun openDefaultScreen() {
        navController.push(AuthScene())
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // If the result has no extras, the method returns here and the presenter gets no bonus
        // callback for it.
        val result = data.extras ?: return
        // A missing flag counts as false; when the flag is set, the whole extras bundle is passed
        // on as arguments to the subscribe screen.
        val subscribeAfterRegister = result.getBoolean("subscribe_after_registration", false)
        if (subscribeAfterRegister) {
            navController.navigate(
                "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment",
                result
            )
        }
        // API 33 and up use the typed getParcelable, and older releases use the untyped form; a
        // missing entry gives null, which still reaches the presenter.
        val welcomeBackBonus = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getParcelable("welcome_back_bonus", WelcomeBackBonusUI::class.java)
        } else {
            result.getParcelable<WelcomeBackBonusUI>("welcome_back_bonus")
        }
        presenter.onWelcomeBackBonusResult(welcomeBackBonus)
    }

    override fun setDiscountButtonVisible(discountAvailable: Boolean) {
        binding.discountButton.visibility = if (discountAvailable) View.VISIBLE else View.GONE
    }

    override fun showErrorDialog(code: Int) {
        super.showErrorDialog(code)
    }

    override fun showAlert(title: String, text: String) {
        // The router goes back before it navigates to the alert dialog.
        navController.doBack()
        navController.navigate(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            bundleOf("dialog_title" to title, "dialog_message" to text)
        )
    }

    override fun showAlertWithBonus(title: String, text: String, welcomeBackBonusUI: WelcomeBackBonusUI) {
        navController.doBack()
        navController.navigate(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            bundleOf("dialog_title" to title, "dialog_message" to text),
        )
        // The bonus dialog is navigated to after the alert, so both are opened in that order.
        showWelcomeBackBonus(welcomeBackBonusUI)
    }

    override fun showError(errorState: ApiErrorState?) {
        super.showError(errorState)
    }

    override fun onResume() {
        super.onResume()
        // The presenter is notified on every resume, not only the first.
        presenter.onResume()
    }

    /**
     * Falls back to an empty Bundle, so callers never receive null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun getHostContext(): Context = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.discountButton.setOnClickAction {
            presenter.onGetDiscountClick()
        }
    }
}
