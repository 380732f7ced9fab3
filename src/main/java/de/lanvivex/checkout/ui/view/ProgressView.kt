/*
 * Draws a checkout progress bar of numbered steps inside a layout it inflates itself, and lets the
 * user move to a step's screen by tapping it. The presenter reports whether the customer is a
 * guest. A guest gets four slots, labels and screen class names; otherwise the view uses three and
 * hides the first slot. populateSteps runs configureSteps before it reads ids and flags. It then
 * styles each slot from activeStep and the unlock flags kept in the companion. Tapping an enabled
 * step passes the matching class name and the current screen's arguments to the router.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compat.BundleFactory.emptyBundle
import app.payments.ViewIds
import app.resources10.LayoutIds
import checkoutres.CheckoutStrings
import app.resources8.StyleIds
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import app.resources8.IdResources
import app.resources8.ViewStyleables
import de.lanvivex.domain.user.data.Customer
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.mvp.binding.PresenterDelegate
import app.navigation3.AppRouter
import navigation.findNavigator
import numberformat.formatNumber
import progress.ProgressContractView
import progress.ProgressPresenter
import progress.ProgressPresenterImpl
import dimension.DimensionConverter
import app.ui.extensions.setMarginValues

class ProgressView : ConstraintLayout, ProgressContractView {

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initialize(attrs)
    }

    /**
     * Resolved from the view's context on first use, so the router is not looked up until a step
     * is tapped or getBundle is called.
     */
    private val navigatorHolder: Lazy<AppRouter> = lazy { createNavigator(this) }
    private val navigator: AppRouter
        get() = navigatorHolder.value
    private val presenterHolder = PresenterDelegate(this) { createPresenter() }
    private val presenter: ProgressPresenter by presenterHolder

    /**
     * Filled by configureSteps, and reading ids, flags or fragments before that throws
     * UninitializedPropertyAccessException. The three arrays share indices, so position i in each
     * describes the same step.
     */
    private lateinit var ids: IntArray
    private lateinit var flags: IntArray
    private lateinit var fragments: Array<String>
    /**
     * Zero-based position in the chosen step list, not a slot number. For a registered customer, 0
     * is the invoice and delivery step shown in the lvStep2 slot.
     */
    private var activeStep = 0

    /**
     * Kept in the same order as the guest labels from buildStepLabels, because navigateToStep
     * picks a class name by that index.
     */
    private val guestFragments = arrayOf(
        "de.lanvivex.checkout.ui.fragment.guest.GuestEmailFragment",
        "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment",
        "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
        "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
    )
    private val registeredFragments = arrayOf(
        "de.lanvivex.checkout.ui.fragment.checkout.addresses.ShippingFragment",
        "de.lanvivex.checkout.ui.fragment.paymentlist.PaymentListFragment",
        "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"
    )

    companion object {
        // Companion fields are shared by every ProgressView in the process and outlive
        // re-inflation, so an unlock set while one screen shows is still set when the next one
        // draws.
        private var step2Unlocked: Boolean = false
        private var step3Unlocked: Boolean = false
        private var step4Unlocked: Boolean = false
        private var updateNeeded: Boolean = false

        fun isUpdateNeeded(): Boolean = updateNeeded

        fun resetUnlockedSteps() {
            step2Unlocked = false
            step3Unlocked = false
            step4Unlocked = false
        }

        // Also clears updateNeeded.
        fun markStep4Unlocked(unlocked: Boolean) {
            step4Unlocked = unlocked
            updateNeeded = false
        }

        fun markUpdateNeeded(needed: Boolean) {
            updateNeeded = needed
        }

        fun markStep3Unlocked(unlocked: Boolean) {
            step3Unlocked = unlocked
        }

        fun markStep2Unlocked(unlocked: Boolean) {
            step2Unlocked = unlocked
        }
    }

    private fun createNavigator(pView: ProgressView): AppRouter = findNavigator(pView.context)

    private fun createPresenter(): ProgressPresenter = ProgressPresenterImpl()

    /**
     * With no attributes, activeStep keeps its value of 0.
     */
    private fun initialize(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = resources.obtainAttributes(attrs, ViewStyleables.CheckoutProgress)
            activeStep = typedArray.getInteger(ViewStyleables.CheckoutProgress_active, 0)
            typedArray.recycle()
        }

        minimumHeight = resources.getDimensionPixelSize(DimenResources.size_100)
        // Clearing the children first keeps repeated calls from stacking a second copy of the
        // layout.
        removeAllViews()

        inflate(context, LayoutIds.progress_checkout, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        populateSteps()
    }

    /**
     * Only stores the index. The slots keep their old look until refresh or onCustomerLoaded
     * repaints them.
     */
    fun setActiveIndex(index: Int) {
        activeStep = index
    }

    fun refresh() {
        minimumHeight = resources.getDimensionPixelSize(DimenResources.size_100)
        removeAllViews()

        inflate(context, LayoutIds.progress_checkout, this)

        populateSteps()
    }

    override fun onCustomerLoaded(customer: Customer) {
        // Moves a guest forward one step, capped at 3, the last guest index; a guest already at 3
        // stays at 3. A registered customer's index is left as it is.
        if (presenter.isGuest() && activeStep < 3) {
            activeStep++
        }
        populateSteps()
    }

    private fun populateSteps() {
        val guest = presenter.isGuest()
        configureSteps(guest)
        val steps = buildStepLabels(guest)
        // On a screen with 2 px per dp this gives 8. styleStep then uses 8 / 3 = 2 for the reduced
        // margins, so an enabled non-active step gets margin values (2, 8, 2, 8), the active
        // enabled step (2, 8, 1, 8) and a disabled step (0, 8, 1, 8).
        val margin = DimensionConverter.dpToPx(4, context).toInt()

        // A slot that the inflated layout lacks is skipped.
        steps.forEachIndexed { ix, name ->
            findViewById<ViewGroup>(ids[ix])?.let { slot ->
                styleStep(slot, name, ix, margin, isStepEnabled(ix))
            }
        }
    }

    fun configureSteps(isGuest: Boolean) {
        if (isGuest) {
            ids = intArrayOf(ViewIds.lvStep1, ViewIds.lvStep2, ViewIds.lvStep3, ViewIds.lvStep4)
            flags = intArrayOf(IdResources.ivFlag, ViewIds.ivFlag2, ViewIds.ivFlag3, ViewIds.ivFlag4)
            fragments = guestFragments
            findViewById<View>(ViewIds.lvStep1).visibility = View.VISIBLE
        } else {
            ids = intArrayOf(ViewIds.lvStep2, ViewIds.lvStep3, ViewIds.lvStep4)
            flags = intArrayOf(ViewIds.ivFlag2, ViewIds.ivFlag3, ViewIds.ivFlag4)
            fragments = registeredFragments
            findViewById<View>(ViewIds.lvStep1).visibility = View.GONE
        }
    }

    fun buildStepLabels(isGuest: Boolean): List<String> = buildList {
        if (isGuest) {
            add(context.getString(CheckoutStrings.email))
        }
        add(context.getString(CheckoutStrings.invoice_n_delivery))
        add(context.getString(CheckoutStrings.title_payment_method))
        add(context.getString(CheckoutStrings.confirmation))
    }

    /**
     * A step at or before activeStep is always enabled. A later step also needs its own unlock
     * flag and every earlier one. For example, a guest at activeStep 1 has index 2 (lvStep3)
     * enabled only when step2Unlocked and step3Unlocked are both true.
     */
    fun isStepEnabled(index: Int): Boolean {
        return when {
            index <= activeStep -> true
            ids[index] == ViewIds.lvStep2 && step2Unlocked -> true
            ids[index] == ViewIds.lvStep3 && step3Unlocked && step2Unlocked -> true
            ids[index] == ViewIds.lvStep4 && step4Unlocked && step3Unlocked && step2Unlocked -> true
            else -> false
        }
    }

    fun styleStep(
        stepView: ViewGroup,
        label: String,
        index: Int,
        margin: Int,
        isClickable: Boolean
    ) {
        val counter = stepView.getChildAt(0) as TextView
        val title   = stepView.getChildAt(1) as TextView

        // The number comes from the list position, so a registered customer's slots lvStep2 to
        // lvStep4 show 1 to 3.
        counter.text = (index + 1).formatNumber()
        title.text = label

        val counterStyle = if (isClickable) StyleIds.RowCheckoutProgressActive else StyleIds.RowCheckoutProgressNumber
        val titleStyle = if (isClickable) StyleIds.RowCheckoutProgressNameActive else StyleIds.RowCheckoutProgressName

        counter.setTextAppearance(counterStyle)
        title.setTextAppearance(titleStyle)

        // Steps behind the active one, and enabled steps ahead of it, get the Last styles over the
        // ones just set. The active step keeps the active or plain styles.
        if (index < activeStep || (index > activeStep && isClickable)) {
            title.setTextAppearance(StyleIds.RowCheckoutProgressNameActiveLast)
            counter.setTextAppearance(StyleIds.RowCheckoutProgressActiveLast)
        }

        // The white background marks enabled steps and the grey one disabled steps, whatever their
        // position.
        val bgRes = if (isClickable) ColorResources.new_system_white else ColorResources.new_grey_disabled
        counter.setBackgroundResource(bgRes)

        // flag icon visibility
        findViewById<View>(flags[index]).visibility = if (index == activeStep) View.VISIBLE else View.GONE

        // z-order
        counter.translationZ = if (isClickable) 2f else 0f

        // click behavior
        if (isClickable) {
            // Each enabled slot's listener is replaced on every repaint, and the click is reported
            // to the collector before navigating.
            stepView.isFocusable = true
            stepView.setOnClickListener { clicked ->
                AsmCollector.handleClick(clicked, "74549657-cacb-455f-a390-7586a1792733")
                navigateToStep(index)
            }
        } else {
            // Clearing the listener stops a slot that was enabled before a repaint from staying
            // tappable.
            stepView.isFocusable = false
            stepView.setOnClickListener(null)
        }

        // margins
        counter.setMarginValues(
            if (isClickable) margin / 3 else 0,
            margin,
            if (isClickable && index != activeStep) margin / 3 else 1,
            margin
        )
    }

    private fun navigateToStep(position: Int) {
        // With no current fragment the comparison below fails, so navigation goes ahead.
        val current = navigator.currentFragment
        val target = fragments[position]
        // Skip navigation when the current fragment's tag, without digits, already names the target
        if (target != current?.tag?.stripDigits()) {
            presenter.onStepSelected(target)
            // Copies the current fragment's arguments, so the target receives them plus the two
            // extra keys. Without a fragment or its arguments, it starts from an empty bundle.
            val args = Bundle(getBundle())
            args.putInt("typeAddress", 3)
            args.putBoolean("IS_FROM_PROGRESS_VIEW", true)
            // Clears updateNeeded before leaving the screen.
            markUpdateNeeded(false)
            navigator.navigate(target, args)
        }
    }

    /**
     * For example, the tag "de.lanvivex.checkout.ui.fragment.summary.SummaryFragment1" becomes the
     * summary class name, which matches the target.
     */
    private fun String.stripDigits(): String = filterNot { it.isDigit() }

    /**
     * Falls back to an empty bundle when there is no current fragment or it has no arguments.
     */
    override fun getBundle(): Bundle =
        navigator.currentFragment?.arguments ?: emptyBundle()

    /**
     * Returns the view's own context for the contract.
     */
    override fun getHostContext(): Context = context
}
