/*
 * Shows a welcome-offer coupon screen. It fills its texts from fragment arguments and lets a
 * CouponPresenter load the customer and coupon code. The presenter's CouponView callbacks become
 * preloader visibility changes, clipboard copies, snackbars and router navigation. Each dialog
 * callback calls doBack on the router before navigating to a dialog by class name with a bundle.
 * After an activity result, the customer is reloaded, coupon availability is checked again, and
 * any welcome-back bonus in the result extras is passed to the presenter.
 */
package de.lanvivex.coupons.ui.fragment.activeoffers

import app.activityresult.ActivityResultListener
import analytics5.AnalyticsController
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.clipboard.ClipboardHelper
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.coupons.R
import app.screens.binding.FragmentActiveOffersBinding
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.shared.data.Notice
import app.coupon.CouponPresenter
import app.coupon.CouponView
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import coupon.labels.ActiveOffersLabel
import app.ui.extensions.launchWhenAttached
import app.ui.extensions2.fragmentPresenter
import app.navigation3.AppRouter
import app.scene.AuthScene
import app.screen.ScreenInfo
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import dagger.hilt.android.EntryPointAccessors
import app.core2.ApiErrorState

@AndroidEntryPoint
internal class ActiveOffersFragment : Hilt_ActiveOffersFragment(R.layout.fragment_active_offers), CouponView,
    ActivityResultListener, ToolbarHost {

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var navController: AppRouter

    private val navigator: AppRouter get() = navController

    /**
     * The toolbar title is set through the builder lambda, using the welcome_offers string.
     */
    private val toolbarController: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.welcome_offers))
    }

    private val screenEvent: ScreenInfo = ActiveOffersLabel()

    // Falls back to an empty string when the argument is missing or not a String
    val infoTitle: String by lazy {
        val value = arguments?.get("info_title")
        if (value is String) value else ""
    }

    /**
     * Uses the same fallback as infoTitle. The value is formatted into the terms text in
     * onViewCreated.
     */
    val minOrderAmount: String by lazy {
        val value = arguments?.get("min_order_amount")
        if (value is String) value else ""
    }

    val binding by viewBinding(FragmentActiveOffersBinding::bind)

    /**
     * Dependencies come from a Hilt entry point on the fragment that is passed in as it, not from
     * the fields injected above.
     */
    val presenter by fragmentPresenter {
        val dependencies = EntryPointAccessors.fromFragment(it, CouponPresenter.Dependencies::class.java)
        CouponPresenter(
            dependencies.couponInteractor,
            dependencies.userInteractor,
            dependencies.dispatcherProvider
        )
    }

    /**
     * A coupon error sends the user to the auth scene and shows no message.
     */
    override fun showCouponError() {
        navigator.push(AuthScene())
    }

    override fun showErrorDialog(title: String, reason: String) {
        // Goes back one step before opening the alert dialog by its class name.
        navigator.doBack()
        navigator.navigate(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            bundleOf("dialog_title" to title, "dialog_message" to reason)
        )
    }

    override fun showWelcomeBackBonus(welcomeBackBonusUI: WelcomeBackBonusUI) {
        navigator.doBack()
        navigator.navigate(
            "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
            bundleOf("arg_popup_info" to welcomeBackBonusUI)
        )
    }

    override fun showAlert(title: String, reason: String, welcomeBackBonusUI: WelcomeBackBonusUI?) {
        navigator.doBack()
        navigator.navigate(
            "de.lanvivex.ui.component.dialog.AlertDialog",
            bundleOf("dialog_title" to title, "dialog_message" to reason)
        )
        // Runs only when a bonus is given. The bonus dialog opens on top of the alert, without
        // another doBack.
        welcomeBackBonusUI?.let {
            navigator.navigate(
                "de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog",
                bundleOf("arg_popup_info" to it)
            )
        }
    }

    /**
     * The type argument is ignored, so one preloader view serves every type. hidePreloader works
     * the same way.
     */
    override fun showPreloader(type: Int) {
        binding.pvPreloader.visibility = View.VISIBLE
    }

    override fun hidePreloader(type: Int) {
        binding.pvPreloader.visibility = View.GONE
    }

    override fun showNotice(notice: Notice?) {
        super<CouponView>.showNotice(notice)
    }

    override fun showEmpty(type: Int) {
        super<CouponView>.showEmpty(type)
    }

    /**
     * Each call sets a new click action bound to this code, so the button applies the code that
     * was shown last.
     */
    override fun showCouponCode(couponCode: String) {
        binding.subtitleText.text = couponCode
        binding.loadingButton.setOnClickAction {
            presenter.applyCoupon(couponCode)
        }
    }

    override fun showCouponDialog(couponCode: String) {
        // Copies the code to the clipboard under the label "coupon". No dialog is opened here.
        ClipboardHelper(requireContext()).copyToClipboard("coupon", couponCode)
    }

    override fun showCopiedMessage(message: String) {
        // The snackbar is attached to the root view of this screen's binding.
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showApiError(event: ApiErrorState?) {
        super<CouponView>.showApiError(event)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        // These refresh steps run before the extras check, so they happen even when the result has
        // no extras.
        val customer = presenter.loadCustomer()
        binding.customer = customer
        presenter.checkCouponAvailability()
        val extras = data.extras ?: return
        // The whole extras bundle is forwarded to the bottom sheet, not just the flag.
        if (extras.getBoolean("subscribe_after_registration", false)) {
            navigator.navigate(
                "de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment",
                extras
            )
        }
        // On API 33 and later the typed getParcelable overload is used. Older versions fall back
        // to the deprecated untyped one.
        @Suppress("DEPRECATION")
        val bonusArgs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(
            EXTRA_WELCOME_BACK_BONUS,
            WelcomeBackBonusUI::class.java) else extras.getParcelable<WelcomeBackBonusUI>(EXTRA_WELCOME_BACK_BONUS)
        // bonusArgs is null when the extra is missing, and that null is still assigned.
        presenter.welcomeBackBonus = bonusArgs
    }

    /**
     * Returns a fresh empty Bundle when the fragment has no arguments.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * Returns the activity rather than the fragment's context. requireActivity throws if the
     * fragment is not attached.
     */
    override val viewContext: Context
        get() = requireActivity()

    override fun onResume() {
        super.onResume()
        // If view is null, nothing is tracked for this resume.
        view?.launchWhenAttached {
            analytics.trackScreen(screenEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activate button calls dismissCoupon on the presenter. The apply action is set
        // separately in showCouponCode.
        binding.btnActivate.setOnClickAction {
            presenter.dismissCoupon()
        }
        binding.tvWelcomeCoupon.text = infoTitle
        binding.tvCouponTermsConditions.text = getString(R.string.coupon_terms_conditions, minOrderAmount)
        // The customer is loaded once here and again after each activity result.
        binding.customer = presenter.loadCustomer()
    }

    private companion object {
        const val EXTRA_WELCOME_BACK_BONUS = "welcome_back_bonus"
    }
}
