/*
 * Draws a three-step checkout progress bar whose steps can be tapped to open each step's screen.
 * Inflation builds the step rows, and refreshSteps then binds each step's number, title, click
 * handling, styles, flag, elevation and margins from activeIndex and the unlock flags. The unlock
 * and navigation-lock flags live in the companion, so every instance reads the same values, while
 * activeIndex belongs to each view and changes only through XML or setActiveIndex. Navigation
 * copies the current fragment's arguments and asks the router for the chosen step's fragment.
 */
package de.lanvivex.checkout.plus.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.compat.BundleFactory
import app.core2.ScreenView
import app.customer2.CustomerPresenter
import app.customer2.CustomerRestoreState
import app.customer2.CustomerView
import dimension.DimensionConverter
import app.extensions.setOnClickAction
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.payments.LayoutIds
import app.payments.StringIds
import app.payments.ViewIds
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources8.StyleIds
import app.resources8.ViewStyleables
import app.ui.extensions.ResourceUtils
import de.lanvivex.domain.user.data.Customer
import util.logging.CustomerIdFormatter

class ProgressView : ConstraintLayout, CustomerView, ScreenView {

    /**
     * Ties one progress row to its title, the container holding its number and title views, its
     * current-step flag and the fragment tag it navigates to.
     */
    data class StepDefinition(
        @StringRes val titleRes: Int,
        @IdRes val containerId: Int,
        @IdRes val flagId: Int,
        val fragmentAlias: String
    )

    /**
     * Index 0 uses the lvStep2 row and is numbered from index + 1; the lvStep1 row is hidden in
     * refreshSteps.
     */
    private val steps = listOf(
        StepDefinition(
            StringIds.invoice_n_delivery,
            ViewIds.lvStep2,
            ViewIds.ivFlag2,
            fragmentAlias = "de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment"
        ),
        StepDefinition(
            StringIds.title_payment_method,
            ViewIds.lvStep3,
            ViewIds.ivFlag3,
            fragmentAlias = "de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment"
        ),
        StepDefinition(
            StringIds.confirmation,
            ViewIds.lvStep4,
            ViewIds.ivFlag4,
            fragmentAlias = "de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment"
        )
    )

    /**
     * Zero-based position in steps of the current screen; steps at or before it are always
     * enabled.
     */
    private var activeIndex: Int = 0

    private val navigator: AppRouter by lazy { context.findNavigator() }

    private val presenter: CustomerRestoreState by PresenterDelegate(this) { createPresenter() }

    val context5: Context
        get() = context

    /**
     * Falls back to an empty bundle when no fragment is current or it has no arguments.
     */
    val bundle: Bundle
        get() = navigator.currentFragment?.arguments ?: BundleFactory.empty()

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        refreshSteps()
    }

    /**
     * Reads the active index from XML, defaulting to 0, then replaces any children with a fresh
     * copy of the layout under a fade transition.
     */
    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            val ta = resources.obtainAttributes(it, ViewStyleables.CheckoutProgress)
            activeIndex = ta.getInteger(ViewStyleables.CheckoutProgress_active, 0)
            ta.recycle()
        }
        minimumHeight = resources.getDimensionPixelSize(DimenResources.size_100)

        TransitionManager.beginDelayedTransition(this, Fade(Fade.IN))
        removeAllViews()
        inflate(context, LayoutIds.progress_checkout_plus, this)
    }

    /**
     * Rows whose container is missing, or whose first two children are missing or not TextViews,
     * are skipped silently and keep their previous look.
     */
    internal fun refreshSteps() {
        presenter.isRestoring

        findViewById<View>(ViewIds.lvStep1).visibility = GONE

        steps.forEachIndexed { index, step ->
            val container = findViewById<ViewGroup>(step.containerId) ?: return@forEachIndexed
            val numberView = container.getChildAt(0) as? TextView ?: return@forEachIndexed
            val titleView = container.getChildAt(1) as? TextView ?: return@forEachIndexed
            bindStep(index, step, container, numberView, titleView)
        }
    }

    private fun bindStep(
        index: Int,
        step: StepDefinition,
        container: ViewGroup,
        numberView: TextView,
        titleView: TextView
    ) {
        numberView.text = CustomerIdFormatter.formatNumber(index + 1)
        titleView.text = ResourceUtils.getString(this, step.titleRes)

        val isStepEnabled = isStepEnabled(index, step.containerId)

        setStepClickable(container, index, isStepEnabled)

        applyTextAppearance(numberView, titleView, isStepEnabled, index)

        setNumberBackground(numberView, isStepEnabled)

        setFlagVisibility(step.flagId, index == activeIndex)

        applyElevation(numberView, isStepEnabled)

        applyMargins(numberView, isStepEnabled, index)
    }

    /**
     * Steps up to activeIndex are open; later ones need every earlier unlock flag. For example,
     * with activeIndex 0 the payment row (index 1) opens only when both step2Unlocked and
     * step3Unlocked are true.
     */
    internal fun isStepEnabled(index: Int, containerId: Int): Boolean {
        return when {
            index <= activeIndex -> true
            containerId == ViewIds.lvStep2 -> step2Unlocked
            containerId == ViewIds.lvStep3 -> step2Unlocked && step3Unlocked
            containerId == ViewIds.lvStep4 -> step2Unlocked && step3Unlocked && step4Unlocked
            else -> false
        }
    }

    /**
     * Disabled rows lose their listener and focus, so taps and focus navigation skip them.
     */
    private fun setStepClickable(container: ViewGroup, index: Int, isEnabled: Boolean) {
        if (isEnabled) {
            container.setOnClickAction { navigateToStep(index) }
            container.isFocusable = true
        } else {
            container.setOnClickListener(null)
            container.isFocusable = false
        }
    }

    /**
     * Fragment tags are compared with digits removed, so a tag made of the alias plus digits
     * counts as already showing and no navigation happens.
     */
    internal fun navigateToStep(position: Int) {
        val step = steps.getOrNull(position) ?: return
        val alias = step.fragmentAlias ?: return
        val fragment = navigator.currentFragment
        val currentAlias = fragment?.tag?.stripDigits()

        if (alias != currentAlias) {
            // The destination gets the current fragment's arguments plus the flag; without a
            // fragment or its arguments, it starts from an empty bundle.
            val bundle = Bundle(this.bundle)

            // Marks the arguments as coming from this bar, and the shared navigation lock is
            // cleared before the router is called.
            bundle.putBoolean("IS_FROM_PROGRESS_VIEW", true)
            setNavigationLocked(false)

            navigator.navigate(alias, bundle)
        }
    }

    private fun String.stripDigits(): String = filter { !it.isDigit() }

    /**
     * True for steps before the active one and for enabled steps after it; the active step itself
     * is never marked. With activeIndex 1, index 0 is marked, index 1 is not, and index 2 is
     * marked only if enabled.
     */
    private fun isStepMarked(index: Int, isEnabled: Boolean): Boolean {
        return index < activeIndex || (index > activeIndex && isEnabled)
    }

    internal fun applyTextAppearance(
        numberView: TextView,
        titleView: TextView,
        isEnabled: Boolean,
        index: Int
    ) {
        val numberStyle =
            if (isEnabled) StyleIds.RowCheckoutProgressActive else StyleIds.RowCheckoutProgressNumber
        val titleStyle =
            if (isEnabled) StyleIds.RowCheckoutProgressNameActive else StyleIds.RowCheckoutProgressName

        numberView.setTextAppearance(numberStyle)
        titleView.setTextAppearance(titleStyle)

        // The marked styles override the ones just set, so this must stay after the two calls
        // above.
        if (isStepMarked(index, isEnabled)) {
            titleView.setTextAppearance(StyleIds.RowCheckoutProgressNameActiveLast)
            numberView.setTextAppearance(StyleIds.RowCheckoutProgressActiveLast)
        }
    }

    private fun setNumberBackground(numberView: TextView, isEnabled: Boolean) {
        val bgRes =
            if (isEnabled) ColorResources.new_background_white else ColorResources.new_grey_disabled
        numberView.setBackgroundResource(bgRes)
    }

    private fun setFlagVisibility(flagId: Int, isCurrentStep: Boolean) {
        findViewById<View>(flagId)?.visibility = if (isCurrentStep) VISIBLE else GONE
    }

    private fun applyElevation(numberView: TextView, isEnabled: Boolean) {
        // Enabled numbers are raised, with both values in pixels; disabled ones lie flat.
        numberView.elevation = if (isEnabled) 6f else 0f
        numberView.translationZ = if (isEnabled) 2f else 0f
    }

    /**
     * The base margin is 4dp in pixels, and a third of it (integer division, so 8 px gives 2) goes
     * at the start of enabled rows. The end margin is 1 px for disabled rows, a third for enabled
     * rows other than the active one, and 0 for the active row. Views not in a LinearLayout keep
     * their margins.
     */
    private fun applyMargins(numberView: TextView, isEnabled: Boolean, index: Int) {
        val margin = DimensionConverter.dpToPx(context, 4).toInt()
        (numberView.layoutParams as? LinearLayout.LayoutParams)?.let { lp ->
            val startMargin = if (isEnabled) margin / 3 else 0
            val endMargin = if (!isEnabled) 1 else if (index != activeIndex) margin / 3 else 0
            lp.setMargins(startMargin, margin, endMargin, margin)
        }
    }

    /**
     * Repeats the reset from initView but keeps activeIndex and rebinds the steps at once.
     */
    internal fun reinflate() {
        minimumHeight = resources.getDimensionPixelSize(DimenResources.size_100)

        TransitionManager.beginDelayedTransition(this, Fade(Fade.IN))
        removeAllViews()
        inflate(context, LayoutIds.progress_checkout_plus, this)
        refreshSteps()
    }

    /**
     * Only stores the index; the rows change on the next refreshSteps or reinflate.
     */
    fun setActiveIndex(activeIndex: Int) {
        this.activeIndex = activeIndex
    }

    /**
     * The customer data itself is not used; its arrival only triggers a rebind.
     */
    override fun showCustomer(customer: Customer) {
        refreshSteps()
    }

    /**
     * Shared by all instances, so unlocking a step through one view enables it in every progress
     * bar.
     */
    companion object {
        private var step2Unlocked = false
        private var step3Unlocked = false
        private var step4Unlocked = false
        private var navigationLocked = false

        val isNavigationLocked: Boolean
            get() = navigationLocked

        fun setStep2Unlocked(unlocked: Boolean) { step2Unlocked = unlocked }
        fun setStep3Unlocked(unlocked: Boolean) { step3Unlocked = unlocked }
        /**
         * Besides setting the fourth step's unlock flag, this also clears the navigation lock.
         */
        fun lockAfterStep4(step4Reached: Boolean) {
            step4Unlocked = step4Reached
            navigationLocked = false
        }
        fun setNavigationLocked(locked: Boolean) { navigationLocked = locked }

        private fun createPresenter(): CustomerRestoreState = CustomerPresenter()
    }
}
