/*
 * Shows the thank-you screen after a paylink order. onViewCreated writes the order id from the
 * arguments into the card, registers a back handler, adds an icon in code, and wires the rate
 * button and its impression tracking. A back press runs closeAfterAnimation, which hides an open
 * keyboard and waits for the view to be attached before closeScreen unregisters the handler, pops
 * the router and clears its stack. The toolbar's Done item sends its taps to the activity's back
 * dispatcher. Each resume logs the thank-you label to analytics.
 */
package de.lanvivex.paylink.ordersummary

import analytics5.AnalyticsController
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import databinding.PaylinkSummaryBinding
import de.lanvivex.shared.data.Notice
import de.lanvivex.ui.component.toolbar.ToolbarData
import dimension.DimensionConverter
import app.paylink3.PaylinkThankYouLabel
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.impression.AutoClearedValue
import app.impression.ImpressionTracker
import javax.inject.Inject
import app.ui.keyboard.KeyboardVisibility
import utils.unsafeLazy
import app.core2.ApiErrorState
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import app.payment.ui2.PaylinkOrderSummaryPresenter
import ordersummary.PaylinkOrderSummaryView
import paylink.PaylinkDrawables
import paylink.PaylinkLayouts
import paylink.PaylinkStrings
import app.ui.extensions2.fragmentPresenter
import app.resources8.IdResources
import app.resources8.StringResources
import app.snackbar.SnackbarPresenter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import unnamed.hideKeyboard
import app.ui.extensions.getDrawable
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class PaylinkOrderSummaryFragment : Hilt_PaylinkOrderSummaryFragment(PaylinkLayouts.paylink_summary),
    PaylinkOrderSummaryView,
    NavMarker,
    ToolbarHost,
    BackCallbackHandle {

    /**
     * Sends the toolbar callback to the activity's back dispatcher, so a tap takes the same path
     * as a system back press.
     */
    internal class BackNavigation(
        private val fragment: PaylinkOrderSummaryFragment,
    ) : ToolbarData.Callback {

        override fun onNavigationClick() {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Holds the registration made in register and released in remove.
     */
    private val backPressHandler = BackPressHandler()

    @Inject
    lateinit var navController: AppRouter

    private val navigator: AppRouter
        get() = navController

    @Inject
    lateinit var analytics: AnalyticsController

    // Read from the fragment arguments on first access; missing or non-string values fail
    private val orderId: String by unsafeLazy {
        val value = arguments?.get(ARG_ORDER_ID)
            ?: throw IllegalArgumentException("Property $ARG_ORDER_ID can not be null")
        // A value of another type, such as a Long, fails with a message that names the expected
        // class.
        if (value !is String) {
            throw IllegalArgumentException("Property $ARG_ORDER_ID could not be cast to ${String::class.java}")
        }
        value
    }

    /**
     * Created lazily by fragmentPresenter, and the rate tap and rate-cancel callbacks report to
     * it.
     */
    val presenter: PaylinkOrderSummaryPresenter by fragmentPresenter { PaylinkOrderSummaryPresenter() }

    val binding: PaylinkSummaryBinding by viewBinding(PaylinkSummaryBinding::bind)

    private val viewImpression: ImpressionTracker by AutoClearedValue { ImpressionTracker() }

    /**
     * The same label instance is sent on every onResume, so coming back to the screen logs it
     * again.
     */
    private val thankYouLabel = PaylinkThankYouLabel()

    override fun showNotice(notice: Notice?) {
        super<PaylinkOrderSummaryView>.showNotice(notice)
    }

    override fun register(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: (() -> Unit)) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    fun setupLayout() {
        addIconConstraints()
    }

    override fun hidePreloader(type: Int) {
        // Only type 0 maps to this preloader, and any other type is ignored.
        if (type == 0) {
            binding.preloader.visibility = View.GONE
        }
    }

    override fun showPreloader(type: Int) {
        if (type == 0) {
            binding.preloader.visibility = View.VISIBLE
        }
    }

    override fun showEmpty(type: Int) {
        super<PaylinkOrderSummaryView>.showEmpty(type)
    }

    override fun showMessage(message: String?) {
        // Anchored to the binding root, and a null message is passed through unchanged.
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    override fun showApiError(state: ApiErrorState?) {
        super<PaylinkOrderSummaryView>.showApiError(state)
    }

    /**
     * Returns a new empty Bundle when no arguments were set, so the result is never null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun remove() {
        backPressHandler.remove()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        analytics.sendEvent(thankYouLabel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupOrderMessage runs first, so a missing order id fails here before any layout work,
        // and it also registers the back handler.
        setupOrderMessage()
        setupLayout()
        binding.rateBinding.btnRate.setOnClickAction { onRateClicked() }
        // Tracks the rate block under IL_RATE and hands over onRateCancelled as the tracker's
        // callback.
        viewImpression.trackImpression(
            vendorId = IL_RATE,
            view = binding.rateBinding.root,
            function = ::onRateCancelled
        )
    }

    /**
     * Places the icon 24dp from the card's top, start and end, sets the order text 24dp below the
     * icon and 8dp above the card's bottom, and centers the text. generateViewId gives the icon
     * the id that ConstraintSet connects by.
     */
    fun addIconConstraints() {
        binding.tvOrderId.gravity = Gravity.CENTER
        val imageView = ImageView(requireContext())
        imageView.id = View.generateViewId()
        val d = getDrawable(PaylinkDrawables.ic_paylink_order)
        imageView.setImageDrawable(d)

        // The icon must be a child of the card when applyTo runs, because the set is applied to
        // the card's children.
        binding.cardOrderRootLayout.addView(imageView)

        val set = ConstraintSet()
        // Cloning keeps the card's existing constraints, so the connects below only add to them or
        // replace them.
        set.clone(binding.cardOrderRootLayout)

        set.connect(
            imageView.id,
            ConstraintSet.TOP,
            binding.cardOrderRootLayout.id,
            ConstraintSet.TOP,
            DimensionConverter.toPx(24, requireContext())
        )
        set.connect(
            imageView.id,
            ConstraintSet.START,
            binding.cardOrderRootLayout.id,
            ConstraintSet.START,
            DimensionConverter.toPx(24, requireContext())
        )
        set.connect(
            imageView.id,
            ConstraintSet.END,
            binding.cardOrderRootLayout.id,
            ConstraintSet.END,
            DimensionConverter.toPx(24, requireContext())
        )
        set.connect(
            binding.tvOrderId.id,
            ConstraintSet.TOP,
            imageView.id,
            ConstraintSet.BOTTOM,
            DimensionConverter.toPx(24, requireContext())
        )
        set.connect(
            binding.tvOrderId.id,
            ConstraintSet.BOTTOM,
            binding.cardOrderRootLayout.id,
            ConstraintSet.BOTTOM,
            DimensionConverter.toPx(8, requireContext())
        )
        // Nothing moves until this call writes the set back to the card.
        set.applyTo(binding.cardOrderRootLayout)
    }

    private fun onRateClicked() {
        // The presenter hears of the tap before the router opens the rate summary screen by its
        // class name.
        presenter.onBackClicked()
        navigator.navigate("de.lanvivex.rateus.fragment.rate.RateSummaryFragment")
    }

    private fun onRateCancelled() {
        presenter.onCloseClicked()
    }

    private fun closeScreen() {
        // Unregisters the back handler first, then pops through the router and clears its whole
        // stack.
        remove()
        navigator.onBackPressed()
        navigator.clearAll()
    }

    fun setupOrderMessage() {
        binding.tvOrderId.text = getString(PaylinkStrings.order_is_accepted, orderId)
        // The lambda runs on back presses for as long as this fragment's lifecycle allows.
        register(requireActivity(), lifecycle) { closeAfterAnimation() }
    }

    override fun getViewContext(): Context = requireActivity()

    private fun closeAfterAnimation() {
        // With the keyboard open, it hides it and defers the close until the view is attached.
        // Otherwise it closes at once.
        if (KeyboardVisibility.isImeVisible(activity)) {
            view?.hideKeyboard()
            view?.launchWhenAttached { closeScreen() }
        } else {
            closeScreen()
        }
    }

    /**
     * ToolbarBinder calls configureToolbar as its initializer to build the toolbar data.
     */
    private val toolbarController: ToolbarController =
        ToolbarBinder(this, toolbarInitializer = { configureToolbar(it) })

    fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder {
        // Each list holds one entry: the Done action id and a BackNavigation callback.
        val menuIds = listOf(IdResources.action_done)
        val callbacks = listOf<ToolbarData.Callback>(BackNavigation(this))
        return builder
            .setMenuId(StringResources.done)
            .addMenuItems(menuIds, callbacks)
            .setTitle(getString(PaylinkStrings.thank_you))
            .setDisableNavigationIcon()
    }

    companion object {
        /**
         * Impression key for the rate block.
         */
        private const val IL_RATE = "ilRate"
        /**
         * Argument key read by orderId.
         */
        private const val ARG_ORDER_ID = "ARG_ORDER_ID"
    }
}
