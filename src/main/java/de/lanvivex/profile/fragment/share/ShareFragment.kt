/*
 * Renders the invite-and-earn screen and implements BraneRioView, whose callbacks bind coupon
 * data, switch between loading, login and send-coupon layouts, and open the share chooser. User
 * actions go the other way: tapping the coupon frame tracks the tap and copies the shown code, and
 * the main button asks the presenter to share. Activity results may open a welcome-back bonus
 * dialog or a subscribe sheet, then always reload the coupon data. The presenter is created lazily
 * from a Hilt entry point, while the router, analytics and dispatchers are field-injected and so
 * are usable only after Hilt injects the fragment on attach.
 */
package de.lanvivex.profile.fragment.share

import app.activityresult.ActivityResultListener
import app.account.kit.InviteEarnKit
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.core2.ApiErrorState
import app.clipboard.ClipboardHelper
import dispatchers.DispatcherProvider
import coupon.share.BraneRioState
import branerio.BraneRioView
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.domain.profile.share.data.BraneRioUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.databinding.FragmentShareBinding
import de.lanvivex.profile.receiver.BraneRioClickReceiver
import de.lanvivex.shared.data.Notice
import dagger.hilt.android.EntryPointAccessors
import formatting.formatWithApostrophe
import javax.inject.Inject
import app.ui.extensions2.fragmentPresenter
import app.navigation3.AppRouter
import app.res.LayoutResources2
import app.res.StringResources
import app.ui.text.setAnnotatedText
import app.scene.AuthScene
import app.screen.ScreenInfo2
import app.share.ShareIntentBuilder
import app.snackbar.SnackbarBuilder2
import spannable.SpannableBuilder
import app.resources6.ColorResources
import app.resources6.FontResIds
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.launchWhenAttached
import extensions.viewBinding
import app.extensions.setOnClickAction

@AndroidEntryPoint
class ShareFragment :
    Hilt_ShareFragment(LayoutResources2.fragment_share),
    BraneRioView, ActivityResultListener, ToolbarHost {

    /**
     * Screen descriptor passed to analytics.trackScreen on every resume.
     */
    override val stateHolder: ScreenInfo2 = InviteEarnKit()

    /**
     * The title comes from the same string resource that showBraneRioDialog uses as the chooser
     * title.
     */
    private val toolbar = ToolbarBinder(this, false) {
        it.setTitle(getString(StringResources.title_invite_and_earn))
    }

    private val binding by viewBinding(FragmentShareBinding::bind)

    /**
     * Built by createPresenter below, which needs the fragment to resolve the ShareComponent entry
     * point.
     */
    private val presenter by fragmentPresenter(::createPresenter)

    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    override fun hidePreloader(origin: Int) {
        binding.preloader.visibility = View.GONE
    }

    override fun bindBraneRio(braneRioUI: BraneRioUI) {
        with(binding) {
            couponTitle.text = braneRioUI.title
            couponNumber.text = braneRioUI.coupon
            earnedCount.text = braneRioUI.sum
            // Unlike sum, which is shown as given, friends is formatted with formatWithApostrophe.
            couponCount.text = (braneRioUI.friends).formatWithApostrophe()
            couponMessage.setAnnotatedText(braneRioUI.message, false)
            additionalCouponInfo.text = braneRioUI.infoText
            // Must run after setAnnotatedText, because it reads the text back from couponMessage
            // and replaces it.
            highlightMessage(braneRioUI.message)
        }
        updateCouponDescription(braneRioUI)
    }

    override fun showPreloader(origin: Int) {
        binding.preloader.visibility = View.VISIBLE
    }

    /**
     * Loading hides the coupon title and shows cardView, and hideLoading reverses exactly these
     * two views.
     */
    override fun showLoading() {
        binding.apply {
            couponTitle.visibility = View.GONE
            cardView.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding.apply {
            couponTitle.visibility = View.VISIBLE
            cardView.visibility = View.GONE
        }
    }

    /**
     * When extras are missing they become an empty bundle, so neither navigation fires but the
     * coupon data is still reloaded.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
        val bundle = data.extras ?: bundleOf()

        // API 33 and later use the type-checked getParcelable overload, and older versions fall
        // back to the deprecated untyped one.
        val bonusUI: WelcomeBackBonusUI? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("welcome_back_bonus", WelcomeBackBonusUI::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("welcome_back_bonus")
        }
        if (bonusUI != null) {
            val configure = Bundle().apply {
                putParcelable("arg_popup_info", bonusUI)
            }

            // The dialog is addressed by class name, with the bonus passed under arg_popup_info.
            navController.navigate("de.lanvivex.profile.dialog.bonus.WelcomeBackBonusDialog", configure)
        }

        // This is checked independently of the bonus, so one result can open both screens. The
        // whole result bundle is forwarded as the sheet's arguments.
        if (bundle.getBoolean("subscribe_after_registration", false)) {
            navController.navigate("de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment", bundle)
        }

        presenter.loadBraneRio()
    }

    /**
     * Falls back to a fresh empty Bundle when no arguments were set, so this never returns null.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    override fun openSubscriptionScreen() {
        // Tags the auth scene with this fragment's class name under ARG_ORIGIN_SCREEN_NAME.
        navController.push(
            AuthScene(
                bundleOf("ARG_ORIGIN_SCREEN_NAME" to "de.lanvivex.profile.fragment.share.ShareFragment"),
            ),
        )
    }

    /**
     * Gives the tappable coupon frame a spoken label that includes the coupon code.
     */
    private fun updateCouponDescription(braneRioUI: BraneRioUI) {
        binding.frame.contentDescription = getString(
            StringResources.fragment_share_block_coupon_number,
            braneRioUI.coupon,
        )
    }

    /**
     * Login state shows the subtitle, hides the coupon frame and relabels the button, and
     * showSendCouponState is its exact inverse.
     */
    override fun showLoginState() {
        binding.subtitle.visibility = View.VISIBLE
        binding.frame.visibility = View.GONE
        binding.button.text = getString(StringResources.login_register)
    }

    override fun showSendCouponState() {
        binding.subtitle.visibility = View.GONE
        binding.frame.visibility = View.VISIBLE
        binding.button.text = getString(StringResources.tv_send_coupon)
    }

    override fun showMessage(message: String?) {
        SnackbarBuilder2(
            anchor = binding.root,
            text = message,
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the displayed coupon text, which is whatever bindBraneRio last set.
        binding.frame.setOnClickAction {
            presenter.trackInviteEarnFooter()
            ClipboardHelper(requireContext()).copyToClipboard(
                "coupon",
                binding.couponNumber.text.toString(),
            )
        }
        binding.button.setOnClickAction { presenter.shareInviteEarn() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, on the main dispatcher, through launchWhenAttached on the current
        // view. Nothing is scheduled when the view is null.
        view?.launchWhenAttached(dispatcher = dispatcherProvider.main()) {
            analytics.trackScreen(stateHolder)
        }
    }

    override fun showBraneRioDialog(braneRioState: BraneRioState) {
        // The coupon code travels as the extra coupon_code, with BraneRioClickReceiver set as the
        // share intent's target class.
        ShareIntentBuilder(requireContext())
            .setChooserTitle(getString(StringResources.title_invite_and_earn))
            .setText(braneRioState.inviteText)
            .setTargetClass(BraneRioClickReceiver::class.java)
            .setExtras(
                bundleOf(
                    "coupon_code" to braneRioState.coupon,
                ),
            )
            .send()
    }

    private fun highlightMessage(message: AnnotatedStringUI) {
        // Works on whatever text couponMessage holds now, and restyles nothing if that text is
        // null.
        binding.couponMessage.text?.let { annotatedString ->
            val mainColor = getColor(ColorResources.main_color_primary)

            SpannableBuilder(annotatedString.toString())
                .apply {
                    // Each highlight gets the primary colour and the bold font over the same
                    // range, so position 4 with length 3 spans offsets 4 to 7. The offsets index
                    // the text read back from the view, so they must fit what setAnnotatedText
                    // produced.
                    message.highlights.forEach { highlight ->
                        setSpan(
                            ForegroundColorSpan(mainColor),
                            highlight.position,
                            highlight.position + highlight.length,
                        )
                        setSpan(
                            getFont(this@ShareFragment, FontResIds.roboto_bold),
                            highlight.position,
                            highlight.position + highlight.length,
                        )
                    }
                }
                .also {
                    binding.couponMessage.text = it.build()
                }
        }
    }

    companion object {

        private fun createPresenter(it: Fragment): BraneRioPresenter {
            return BraneRioPresenter(
                EntryPointAccessors.fromFragment(
                    it,
                    BraneRioPresenter.ShareComponent::class.java,
                ),
            )
        }

        /**
         * Copies args into a new Bundle, so later puts on the caller's bundle do not reach this
         * fragment.
         */
        fun newInstance(args: Bundle) = ShareFragment().apply {
            arguments = Bundle(args)
        }
    }

    override fun showNotice(notice: Notice?) {
        // Delegates to the BraneRioView default implementation.
        super<BraneRioView>.showNotice(notice = notice)
    }

    /**
     * Like showNotice, this and showApiError only forward to the default bodies in BraneRioView.
     */
    override fun showError(messageRes: Int) {
        super<BraneRioView>.showError(messageRes)
    }

    override fun showApiError(error: ApiErrorState?) {
        super<BraneRioView>.showApiError(error = error)
    }

    /**
     * Returns the hosting activity; requireActivity throws if the fragment is not attached.
     */
    override fun getActivityContext(): Context = requireActivity()
}
