/*
 * Thank-you screen shown after a Plus checkout. The presenter fills in the coupon card, package
 * name and email details through the view callbacks. Clicks on copy, share and rate are wired to
 * the presenter in onViewCreated, and the rate card reports an impression through the tracker.
 * Back presses and the toolbar navigation action both go to animateEntrance. That method closes
 * any open keyboard, then calls completeSummary, which drops the back callback, sends a rate-app
 * result and leaves the flow.
 */
package de.lanvivex.checkout.plus.ui.fragment.order

import analytics.accountplus.ThankYouEvent
import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.core.os.bundleOf
import app.clipboard.ClipboardHelper
import app.resources8.IdResources
import de.lanvivex.checkout.plus.databinding.FragmentPlusOrderSummaryBinding
import de.lanvivex.domain.profile.share.data.BraneRioUI
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import extensions.viewBinding
import app.extensions.setOnClickAction
import app.talvinex.NeedShowRateAppKey
import javax.inject.Inject
import app.ui.keyboard.KeyboardVisibility
import app.marker.RuntimeMarker
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.payments.LayoutIds
import app.payments.StringIds
import plus.checkout.PlusCheckoutData
import delegates.fragmentPresenter
import app.share.ShareIntentBuilder
import app.snackbar.SnackbarPresenter
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import app.resources6.ColorResources
import app.resources6.FontResIds
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.ui.extensions.applyPaddingInsets
import unnamed.hideKeyboard
import app.ui.extensions.getColor
import app.ui.extensions.getColorCompat
import app.ui.extensions.getFont
import app.ui.extensions.launchWhenAttached
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.coupon5.BraneRioPresenter
import app.coupon5.BraneRioState
import app.coupon5.BraneRioView

@RuntimeMarker
class PlusOrderSummaryFragment :
    Hilt_PlusOrderSummaryFragment(LayoutIds.fragment_plus_order_summary),
    BraneRioView, ToolbarHost, NavMarker, BackCallbackHandle {
    @Inject
    lateinit var navController: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    private val binding: FragmentPlusOrderSummaryBinding by viewBinding(FragmentPlusOrderSummaryBinding::bind)
    /**
     * Wrapped in AutoClearedValue and used only by setupRateCard to watch the rate card.
     */
    private val viewImpression by AutoClearedValue {
        ImpressionTracker()
    }

    /**
     * Holds the back callback registered in onViewCreated. completeSummary removes it before
     * issuing its own back navigation.
     */
    private val stateHolder = BackPressHandler()

    /**
     * A single event instance that onResume tracks again each time the fragment resumes.
     */
    private val shareTracker = ThankYouEvent()

    private val presenter by fragmentPresenter { BraneRioPresenter() }

    /**
     * The toolbar shows a title and one done menu item, and has its navigation icon disabled. The
     * navigation callback finishes the screen through animateEntrance, the same path as a back
     * press.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        val icons = listOf(IdResources.action_done)
        val callbacks = listOf<ToolbarData.Callback2>(
            object : ToolbarData.Callback2 {
                override fun onNavigationClick() {
                    animateEntrance()
                }
            }
        )
        builder.setTitle(getString(StringIds.thank_you))
            .addMenuItems(icons, callbacks)
            .setDisableNavigationIcon()
    }

    private val router: AppRouter
        get() = navController

    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    /**
     * Only item id 0 is tied to the preloader; any other id is ignored, and hideProgress follows
     * the same mapping.
     */
    override fun showProgress(itemId: Int) {
        when (itemId) {

            0 -> {
                binding.preloader.visibility = View.VISIBLE
            }
        }
    }

    override fun hideProgress(itemId: Int) {
        when (itemId) {

            0 -> {
                binding.preloader.visibility = View.GONE
            }
        }
    }

    override fun showEmpty(type: Int) {
        super.showEmpty(type)
    }

    override fun showApiError(state: ApiErrorState?) {
        super.showApiError(state)
    }

    /**
     * Makes the coupon card visible and fills in the coupon code and success-page text from the
     * presenter's data.
     */
    override fun showCouponDetails(data: BraneRioUI) {
        binding.cvCoupon.visibility = View.VISIBLE
        binding.couponNumber.text = data.coupon
        binding.sendInvite.text = data.successPage
    }

    /**
     * Falls back to an empty Bundle when the fragment has no arguments, so the presenter never
     * receives null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    /**
     * Returns the activity rather than the fragment's context.
     */
    override fun getViewContext(): Context = requireActivity()

    /**
     * The invite text becomes the shared text, and the raw coupon goes along separately as the
     * coupon_code extra.
     */
    override fun shareCoupon(braneRioState: BraneRioState) {
        ShareIntentBuilder(requireContext())
            .setChooserTitle(getString(StringIds.title_share))
            .setText(braneRioState.inviteText)
            .setExtras(
                bundleOf(
                    Pair(
                        "coupon_code",
                        braneRioState.coupon
                    )
                )
            )
            .send()
    }

    override fun showCopiedMessage(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * Copies whatever couponNumber currently shows, which is the value from the last
     * showCouponDetails call.
     */
    override fun copyCouponCode() {
        ClipboardHelper(requireContext()).copyToClipboard("coupon", binding.couponNumber.text.toString())
    }

    override fun showEmailDetails(email: String) {
        // The package line is built only when a Plus plan is stored; with null it keeps its layout
        // text. The bold font and greyish-brown colour are applied to the plan name where it
        // occurs inside the formatted string.
        PlusCheckoutData.loadPlusPlan()?.let { info ->
            binding.plusInfo.packageName.text = SpannableBuilder()
                .append(getString(StringIds.atd_plus_your_package_name, info.name))
                .span(getFont(context, FontResIds.roboto_bold), info.name)
                .span(
                    ForegroundColorSpan(requireContext().getColorCompat(ColorResources.greyish_brown)),
                    info.name
                )
                .build()
        }
        binding.plusInfo.run {
            // The email is styled wherever it occurs inside the details sentence.
            details.text = SpannableBuilder()
                .append(getString(StringIds.details_will_be_sent, email))
                .span(
                    getFont(context, FontResIds.roboto_medium),
                    email
                )
                .span(
                    ForegroundColorSpan(getColor(ColorResources.new_grey_text_3_controls)),
                    email
                )
                .build()
            // Starts from the text already in garageLink and styles the garage title within it. It
            // then appends the garage title again as a clickable orange link.
            garageLink.text = SpannableBuilder()
                .append(garageLink.text)
                .span(
                    getFont(context, FontResIds.roboto_medium),
                    getString(StringIds.atd_plus_title_garage)
                )
                .appendWithSpan(
                    LinkSpanOptions.Builder()
                        .textView(garageLink)
                        .color(getColor(ColorResources.new_main_primary_orange))
                        .onClick {
                            // The router is reset before the Plus profile screen is opened.
                            router.reset()
                            router.navigate("de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment")
                        }
                        .build(),
                    getString(StringIds.atd_plus_title_garage)
                )
                .build()
            // Without a LinkMovementMethod, the TextView does not pass taps to the clickable span.
            garageLink.movementMethod = LinkMovementMethod()
        }
    }

    override fun register(
        activity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit,
    ) {
        stateHolder.register(activity, lifecycle, onBackPressed)
    }

    override fun remove() {
        stateHolder.remove()
    }

    override fun onResume() {
        super.onResume()
        with(analytics) {
            // Runs on every resume, so returning to this screen tracks the event again.
            track(shareTracker)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard whenever the screen loses focus.
        hideKeyboard()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
        setupScrollView()
        setupRateCard()
        // Registration comes after the views are bound, so a back press can always reach
        // completeSummary with a binding in place.
        register(requireActivity(), lifecycle) {
            animateEntrance()
        }
    }

    private fun setupScrollView() {
        // The top edge is not padded here; only the left, right and bottom insets are applied.
        binding.nsView.applyPaddingInsets(
            left = true,
            right = true,
            bottom = true,
        )
    }

    fun bindClicks() {
        // Both the copy and share icons call presenter methods directly. The rate button goes
        // through this fragment so that navigation can follow.
        binding.ivCopy.setOnClickAction(presenter::trackAccountPlusThankYou)
        binding.ivShare.setOnClickAction(presenter::showBraneRio)
        binding.rate.btnRate.setOnClickAction(::trackRateAndNavigateToRateSummary)
    }

    /**
     * The presenter call runs before the navigation to the rate summary screen.
     */
    fun trackRateAndNavigateToRateSummary() {
        presenter.openAccountScreen()
        router.navigate("de.lanvivex.rateus.fragment.rate.RateSummaryFragment")
    }

    private fun animateEntrance() {
        // With the keyboard open, hide it first and finish once the view is ready again
        if (KeyboardVisibility.isImeVisible(activity)) {
            view?.hideKeyboard()
            // If view is null, neither the keyboard call nor the deferred completion runs, and the
            // summary is not completed.
            view?.launchWhenAttached {
                completeSummary()
            }
        } else {
            completeSummary()
        }
    }

    fun setupRateCard() {
        // The rate card is registered under the key ilRate, and the callback calls
        // presenter.openHomeScreen.
        viewImpression.trackImpression("ilRate", binding.rate.root) {
            presenter.openHomeScreen()
        }
    }

    fun completeSummary() {
        // The callback is removed first so that the back navigation below is not caught by this
        // fragment again. The rate-app result true is sent before the router goes back and then
        // clears all entries.
        remove()
        NeedShowRateAppKey(this).sendResult(true)
        router.onBackPressed()
        router.clearAll()
    }
}
