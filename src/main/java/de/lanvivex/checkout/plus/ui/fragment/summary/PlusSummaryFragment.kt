/*
 * Runs the Plus checkout confirmation screen, where the presenter's host callbacks fill in the
 * plan description, price, billing address row and payment method row, and this fragment renders
 * them. Both pay buttons hand off to the presenter. Payment progress comes back through the
 * loading, success, failure and cancel callbacks, which toggle button state and either open the
 * order summary or close the screen. The navigation methods track a step event only when both the
 * Plus plan and the price plan load from PlusCheckoutData. ProgressView's navigation lock is
 * released when the view is created and set again before leaving for shipping or payment.
 */
package de.lanvivex.checkout.plus.ui.fragment.summary

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import analytics.accountplus.AllDataEvent
import de.lanvivex.browser.chrome.ChromeTabLauncher
import de.lanvivex.checkout.plus.R
import de.lanvivex.checkout.plus.clearCheckoutSession
import app.binding2.PlusCheckoutBinding
import de.lanvivex.checkout.plus.mapper.data.ClickableAnnotatedStringModel
import de.lanvivex.checkout.plus.ui.view.ProgressView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.plus.data.PlusCheckoutUi
import de.lanvivex.payment.gateway.model.PaymentModel
import dialogresult.FragmentResult
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import app.marker.RuntimeMarker
import outline.ShadowOutlineProvider
import delegates.fragmentPresenter
import app.navigation3.NavMarker
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentManager
import plus.checkout.PlusCheckoutData
import app.talvinex.DialogCodeErrorKey
import app.dialog.events.CreditCardPayedEvent
import app.snackbar.SnackbarPresenter
import spannable.LinkSpanOptions
import spannable.SpannableBuilder
import app.tracking.steps.ChangeAddressStep
import app.tracking.steps.ChangePaymentStep
import app.tracking.steps.ConfirmStep
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataLinkEvent
import app.tracking.steps.NamedStep
import app.ui.text.setAnnotatedText
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import app.ui.extensions.applyPaddingInsets
import unnamed.hideKeyboard
import app.ui.extensions.inflate

/**
 * Single fragment for Plus checkout — presents address, payment, plan and summary sections.
 */
@RuntimeMarker
class PlusSummaryFragment :
    Hilt_PlusSummaryFragment(
        R.layout.plus_fragment_summary
    ),
    PaymentCallbacks,
    PresenterHost,
    ToolbarHost,
    BackCallbackHandle,
    NavMarker {

    /**
     * Holds the back-press registration that register and remove delegate to.
     */
    private val backPressHandler = BackPressHandler()
    private val presenter by fragmentPresenter { PlusSummaryPresenter() }
    private val binding by viewBinding(PlusCheckoutBinding::bind)
    /**
     * Receives this fragment for both constructor arguments; the loading, success, failure and
     * cancel overrides below react to the payment flow.
     */
    private val paymentFlow = PaymentManager(this, this)
    private val toolbarController: ToolbarController =
        ToolbarBinder(this) { builder ->
            builder.setTitle(getString(R.string.confirmation))
        }

    @Inject
    internal lateinit var analytics: AnalyticsController
    /**
     * Tracked again on every onResume, not just once per screen.
     */
    override val planEvent = AllDataEvent()

    // Read once from the arguments; any value that is not a Boolean counts as false
    private val fromProgressViewFlag: Boolean by lazy {
        var value: Any? = arguments?.get(IS_FROM_ANATICS_VIEW)
        if (value !is Boolean) {
            value = false
        }
        // Cannot fail, because a non-Boolean value was replaced with false above, so the cast
        // always succeeds.
        requireNotNull(value) { IS_FROM_ANATICS_VIEW } as Boolean
    }

    /**
     * When the fragment has no arguments, each call returns a new empty Bundle, so anything
     * written into it is not kept between calls.
     */
    private fun argumentsOrEmpty(): Bundle = arguments ?: Bundle()

    // region Host contract
    override val hostContext: Context
        get() = requireActivity()

    /**
     * Uses the same empty-Bundle fallback as argumentsOrEmpty.
     */
    override val bundle: Bundle
        get() = arguments ?: Bundle()

    /**
     * The snackbar's OK action reloads the checkout through the presenter.
     */
    override fun showErrorDialog() {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(R.string.unknown_error)
            setActionText(R.string.ok)
            setActionListener { presenter.loadCheckout() }
        }.show()
    }

    /**
     * The result listener is set up before the validation dialog opens. A true result reopens
     * shipping in edit mode for the failing address (id 0 when the error carries none); false
     * opens shipping with this screen's arguments and navigation locked.
     */
    override fun showAddressValidationError(exception: AddressbookError) {
        FragmentResult(this, "address_validation").observe { continueWithError ->
            if (continueWithError) {
                val args = Bundle().apply {
                    putBoolean("edit", true)
                    putString("ARGUMENT_KEY_TYPE", "shipping")
                    putLong("address", exception.addressId ?: 0L)
                }
                navigateToShipping(args)
            } else {
                showShippingWithProgress(argumentsOrEmpty())
            }
        }
        navigator.navigate(
            "de.lanvivex.checkout.ui.dialog.DialogAddressValidation",
            Bundle().apply { putParcelable("dialog_exception", exception) }
        )
    }

    override fun showConfirmationDialog(message: String) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessage(message)
        }.show()
    }

    /**
     * The type argument is ignored; both pay buttons return to their idle state.
     */
    override fun onLoadingFinished(type: Int) {
        binding.lvGooglePay.btnGooglePay.setEnabled(true)
        binding.saveAndPay.setLoading(false)
    }

    /**
     * Disables the Google Pay button and shows loading on the save button while a payment runs.
     */
    override fun onLoadingStarted(type: Int) {
        binding.lvGooglePay.btnGooglePay.setEnabled(false)
        binding.saveAndPay.setLoading(true)
    }

    /**
     * Resets the buttons first so they are usable again, whatever the presenter then does with the
     * error.
     */
    override fun onFailure(error: Throwable) {
        onLoadingFinished(0)
        presenter.handleError(error)
    }

    fun refreshCheckout() {
        presenter.refresh()
    }

    override fun showMessageResource(messageRes: Int) {
        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(messageRes)
        }.show()
    }

    /**
     * Only resets the loading state; no snackbar is dismissed here.
     */
    override fun hideMessage() {
        onLoadingFinished(0)
    }

    /**
     * The result bundle is ignored; the order summary receives this screen's own arguments.
     */
    override fun onSuccess(result: Bundle) {
        navigateToOrderSummary()
    }
    // endregion

    // region Payment callbacks
    override fun startPayment(paymentModel: PaymentModel, args: Bundle) {
        // The environment is fixed to RELEASE for every payment started here.
        val environment = PaymentEnvironment.RELEASE
        argumentsOrEmpty().putAll(args)
        paymentFlow.startPayment(paymentModel, environment)
    }

    override fun onCancelled() {
        // The cancel message is shown before the checkout session is cleared and the screen
        // closed, which takes the screen's view.
        showMessageResource(R.string.payment_cancel)
        onLoadingFinished(0)
        dismissFragment()
    }
    // endregion

    fun showCheckoutPrice(checkoutPlus: PlusCheckoutUi) {
        // The total view's id is one of the exceptions in setPriceText, so the total stays visible
        // even at a price of 0.0.
        setPriceText(binding.total, checkoutPlus.total.current.price, checkoutPlus.total.toString())
        (binding.paymentCostClient.parent as View).visibility = View.VISIBLE
        binding.plusPeriod.text = checkoutPlus.period
        binding.divider.visibility = View.GONE
        // The title changes only for a trial; otherwise the layout's text stays.
        if (checkoutPlus.isTrialSelected) {
            binding.totalTitle.text = getString(R.string.atd_plus_free_trial)
        }
    }

    // region Plan description
    override fun onCheckoutLoaded(checkoutPlus: PlusCheckoutUi) {
        binding.lvPlusPlanDesc.setCheckoutPlus(checkoutPlus)
        showCheckoutPrice(checkoutPlus)
    }
    // endregion

    // region Billing address
    override fun addBillingAddressRow(address: AddressUI) {
        // The fragment's root view is used only as the inflation parent (attach false); the row
        // itself goes into lvAllDataDetail.
        val parent = view as ViewGroup
        val view = parent.inflate(R.layout.row_plus_alldata_detail, false)
        // The click handler passes this id as "typeAddress", which tells the shipping screen which
        // row was tapped.
        view.id = R.id.plus_summary_address
        view.setOnClickAction {
            val bundle = Bundle(argumentsOrEmpty()).apply {
                putInt("typeAddress", view.id)
            }
            showShippingWithProgress(bundle)
        }
        view
            .findViewById<TextView>(R.id.tvPlusSummaryTitle)
            ?.setText(R.string.billing_address_title)

        view
            .findViewById<TextView>(R.id.tvPlusSummaryText)
            ?.text = formatAddress(address)

        view.visibility = View.VISIBLE
        binding.lvAllDataDetail.addView(view)
    }

    /**
     * Each part is added only when non-empty, with its own separator. Example: first name "A",
     * last name "B", street "Main", house "5", postcode "10115", city "Town", country "DE" gives
     * "A B, Main 5,\n10115 Town, DE". An empty country leaves the trailing "Town, ".
     */
    fun formatAddress(address: AddressUI): String {
        var formattedAddress = ""
        if (!address.firstName.isNullOrEmpty()) {
            formattedAddress += "${address.firstName} "
        }
        if (!address.lastName.isNullOrEmpty()) {
            formattedAddress += "${address.lastName}, "
        }
        if (address.street.isNotEmpty()) {
            formattedAddress += "${address.street} "
        }
        if (address.house.isNotEmpty()) {
            formattedAddress += "${address.house},\n"
        }
        if (address.postcode.isNotEmpty()) {
            formattedAddress += "${address.postcode} "
        }
        if (address.city.isNotEmpty()) {
            formattedAddress += "${address.city}, "
        }
        if (address.country.isNotEmpty()) {
            formattedAddress += address.country
        }
        return formattedAddress
    }
    // endregion

    // region Payment edit
    override fun onPaymentEdit(payment: PaymentUI) {
        // Unlike the billing row, this row is inflated without a parent and keeps the layout's id;
        // tapping it locks navigation and opens the payment screen.
        val view = View.inflate(context, R.layout.row_plus_alldata_detail, null)
        view.setOnClickAction {
            showPaymentWithProgress(argumentsOrEmpty())
        }
        view
            .findViewById<TextView>(R.id.tvPlusSummaryTitle)
            ?.setText(R.string.title_payment_method)

        view
            .findViewById<TextView>(R.id.tvPlusSummaryText)
            ?.text = payment.title

        view.visibility = View.VISIBLE
        binding.lvAllDataDetail.addView(view)
        // The payment alias decides which of the two pay buttons is shown.
        toggleGooglePayButton(payment.alias)
    }
    // endregion

    override fun navigateToPayment(bundle: Bundle) {
        // The analytics step is skipped when either plan is missing, but navigation still happens.
        val plan = PlusCheckoutData.loadPlusPlan()
        val priceplan = PlusCheckoutData.loadPricesPlan()
        if (plan != null && priceplan != null) {
            analytics.track(ChangePaymentStep(plan.id, priceplan.id))
        }
        navigator.navigate(
            "de.lanvivex.checkout.plus.ui.fragment.payment.PlusPaymentFragment",
            bundle
        )
    }

    override fun navigateToShipping(bundle: Bundle) {
        val plan = PlusCheckoutData.loadPlusPlan()
        val priceplan = PlusCheckoutData.loadPricesPlan()
        if (plan != null && priceplan != null) {
            analytics.track(ChangeAddressStep(plan.id, priceplan.id))
        }
        navigator.navigate(
            "de.lanvivex.checkout.plus.ui.fragment.shipping.PlusShippingFragment",
            bundle
        )
    }

    override fun navigateToOrderSummary() {
        val plan = PlusCheckoutData.loadPlusPlan()
        val priceplan = PlusCheckoutData.loadPricesPlan()
        if (plan != null && priceplan != null) {
            analytics.track(ConfirmStep(plan.id, priceplan.id))
        }
        navigator.navigate(
            "de.lanvivex.checkout.plus.ui.fragment.order.PlusOrderSummaryFragment",
            argumentsOrEmpty()
        )
    }

    override fun navigateToCardList(bundle: Bundle) {
        navigator.navigate("de.lanvivex.card.ui.fragment.CardListFragment", bundle)
    }

    /**
     * Changes the caller's bundle in place. This screen's arguments overwrite keys with the same
     * name, and the enter-card type is written last so it always wins.
     */
    override fun navigateToAddCard(bundle: Bundle) {
        bundle.putAll(argumentsOrEmpty())
        bundle.putString("ARG_ENTER_CARD_TYPE", "PLUS_ENTER_CARD")
        navigator.navigate("de.lanvivex.card.ui.fragment.simpleaddcard.SimpleAddCardFragment", bundle)
    }

    override fun navigateByAlias(alias: String, bundle: Bundle) {
        navigator.navigate(alias, bundle)
    }

    override fun openUrl(url: String) {
        ChromeTabLauncher.launchWithContext(requireContext(), url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom bar takes left, bottom and right insets; the scroll view takes only the
        // sides, so its content can run under the bottom bar.
        binding.lvBottom.applyPaddingInsets(left = true, bottom = true, right = true)
        binding.lvScroll.applyPaddingInsets(left = true, right = true)

        listenForResults()
        presenter.loadCheckout()

        // Releases the lock that showPaymentWithProgress and showShippingWithProgress set before
        // leaving this screen.
        ProgressView.setNavigationLocked(false)

        val plan = PlusCheckoutData.loadPlusPlan()
        // Shows the stored plan right away; onCheckoutLoaded later fills the same view with the
        // loaded checkout.
        plan?.let { binding.lvPlusPlanDesc.setPlan(it) }

        binding.cvBottom.outlineProvider = ShadowOutlineProvider(
            scale = 1.05f,
            edge = 2
        )
        // Both buttons trigger the same pay action; toggleGooglePayButton keeps only one of them
        // visible.
        binding.saveAndPay.setOnClickAction {
            hideKeyboard()
            presenter.pay()
        }
        binding.lvGooglePay.btnGooglePay.setOnClickAction {
            hideKeyboard()
            presenter.pay()
        }
        // Clears detail rows so the address and payment rows are not duplicated when the view is
        // created again.
        binding.lvAllDataDetail.removeAllViews()
        listenForPaymentResult()
        setupTermsLinks()

        // The "confirm" step is tracked only when the arguments mark the screen as opened from the
        // progress view.
        if (fromProgressViewFlag) {
            val plan = PlusCheckoutData.loadPlusPlan()
            val priceplan = PlusCheckoutData.loadPricesPlan()
            if (plan != null && priceplan != null) {
                analytics.track(NamedStep(plan.id, priceplan.id, "confirm"))
            }
        }

        // Back press is bound to the fragment's lifecycle and goes to the payment step instead of
        // leaving the checkout.
        register(requireActivity(), lifecycle) {
            returnToPaymentStep()
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.track(planEvent)
    }

    /**
     * The checkout session is cleared before navigating back, so the stored checkout data is
     * already gone when the previous screen shows.
     */
    override fun dismissFragment() {
        requireContext().clearCheckoutSession()
        navigator.back()
    }

    // region Helpers
    override fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun register(
        fragmentActivity: FragmentActivity,
        lifecycle: Lifecycle,
        onBackPressed: () -> Unit
    ) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun remove() {
        backPressHandler.remove()
    }

    /**
     * A price of 0.0 hides the row's parent, except for the delivery and total views, which show
     * the value anyway. Any other price shows the parent and sets the text. Example: 0.0 on
     * paymentCostClient hides it; 0.0 on total shows the string.
     */
    fun setPriceText(textView: TextView, price: Double, value: String) {
        if (price == 0.0) {
            if (textView.id == binding.delivery.id || textView.id == binding.total.id) {
                (textView.parent as View).visibility = View.VISIBLE
                textView.text = value
            } else {
                (textView.parent as View).visibility = View.GONE
            }
        } else {
            (textView.parent as View).visibility = View.VISIBLE
            textView.text = value
        }
    }

    override fun showPaymentCostLink(clickableAnnotatedStringModel: ClickableAnnotatedStringModel) {
        binding.paymentCostClient
            .setAnnotatedText(clickableAnnotatedStringModel, true)
    }

    /**
     * Builds the legal text with one underlined, clickable span per link string, appended in array
     * order.
     */
    private fun setupTermsLinks() {
        val ssb = SpannableBuilder(getString(R.string.atd_plus_summary_privacy_terms))

        val links =
            arrayOf(
                getString(R.string.atd_plus_terms_and_conditions),
                getString(R.string.atd_plus_cancellation_policy),
                getString(R.string.atd_plus_privacy_policy),
                getString(R.string.atd_plus_general_for_atd)
            )

        // Paired with links by index: the first link opens page 6, the second page 2, and so on.
        // The id is sent as "page" to the page dialog and also chooses the analytics link type.
        val pageIdList =
            arrayOf(6, 2, 4, 35)

        links.forEachIndexed { index, link ->
            ssb.appendWithSpan(
                LinkSpanOptions.Builder()
                    .textView(binding.termsAndConditionLabel)
                    .underline(true)
                    .onClick {
                        // An id outside 2, 4, 6 and 35 maps to NONE, which this list never
                        // produces.
                        val consentType = when (pageIdList[index]) {
                            2 -> PlusAllDataLinkEvent.LinkType.GDPR
                            4 -> PlusAllDataLinkEvent.LinkType.WIDERRUF
                            6 -> PlusAllDataLinkEvent.LinkType.AGB
                            35 -> PlusAllDataLinkEvent.LinkType.PLUS_AGB
                            else -> PlusAllDataLinkEvent.LinkType.NONE
                        }
                        val plan = PlusCheckoutData.loadPlusPlan()
                        val priceplan = PlusCheckoutData.loadPricesPlan()
                        if (plan != null && priceplan != null) {
                            analytics.track(PlusAllDataLinkEvent(plan.id, priceplan.id, consentType))
                        }
                        val bundle = Bundle().apply {
                            putInt(
                                "page",
                                pageIdList[index]
                            )
                        }
                        navigator.navigate(
                            "de.lanvivex.aboutpage.fragment.DialogPageNetwork",
                            bundle
                        )
                    }.build(),
                link
            )
        }

        // The spans are attached to termsAndConditionLabel through the builder options, so the
        // text must be set on that same view.
        binding.termsAndConditionLabel.text = ssb.build()
    }
    // endregion

    // region Navigation helpers
    private fun returnToPaymentStep() {
        hideKeyboard()
        navigateToPayment(argumentsOrEmpty())
    }

    private fun listenForResults() {
        // A code returned from the error dialog is stored on the presenter before the retry, so
        // the retry uses it.
        DialogCodeErrorKey(this).observe { result ->
            presenter.setCode(result)
            presenter.retryWithCode()
        }
    }

    fun listenForPaymentResult() {
        // A paid-by-card event resets the buttons and closes the checkout, clearing the session.
        CreditCardPayedEvent(this).observe {
            onLoadingFinished(0)
            dismissFragment()
        }
    }
    // endregion

    // region Progress navigation
    private fun showPaymentWithProgress(args: Bundle) {
        ProgressView.setNavigationLocked(true)
        navigateToPayment(args)
    }

    private fun showShippingWithProgress(args: Bundle) {
        ProgressView.setNavigationLocked(true)
        navigateToShipping(args)
    }
    // endregion

    private fun toggleGooglePayButton(alias: String?) {
        // Exact string match; a null or any other alias shows the save-and-pay button.
        if (alias == "braintree_google_pay") {
            binding.lvGooglePay.btnGooglePay.visibility = View.VISIBLE
            binding.saveAndPay.visibility = View.GONE
        } else {
            binding.lvGooglePay.btnGooglePay.visibility = View.GONE
            binding.saveAndPay.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val IS_FROM_ANATICS_VIEW = "IS_FROM_PROGRESS_VIEW"
    }
}
