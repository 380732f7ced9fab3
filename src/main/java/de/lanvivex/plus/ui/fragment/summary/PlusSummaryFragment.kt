/*
 * Drives the final confirmation screen of the Plus subscription checkout: it shows the selected
 * plan, prices, billing address and payment method, and starts payment from either of two pay
 * buttons. The presenter loads the data and calls back into the view methods here, which fill the
 * price fields and add one tappable row each for the address and the payment method. Tapping a row
 * marks the progress view as needing an update and reopens the shipping or payment step. Analytics
 * events use the plan and price held in PlusCheckoutData and are sent only when both are present.
 */
package de.lanvivex.plus.ui.fragment.summary

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.TextView
import de.lanvivex.R
import de.lanvivex.base.data.PlusCheckoutData
import de.lanvivex.checkout.ui.dialog.DialogAddressValidation
import de.lanvivex.checkout.ui.fragment.CheckoutFragment
import de.lanvivex.checkout.ui.view.PaymentIconPanelView
import de.lanvivex.checkout.ui.view.ProgressView
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.Payments
import de.lanvivex.core.models.Purchase
import de.lanvivex.core.models.api.SideException
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.models.entity.plus.CheckoutPlus
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataChangeAddressEvent
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataChangePaymentEvent
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataConfirmEvent
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataLinkEvent
import de.lanvivex.plus.analytics.event.alldata.PlusAllDataStepEvent
import de.lanvivex.plus.analytics.screen.AccountPlusAllDataScreen
import de.lanvivex.plus.ui.fragment.card.PlusCardFragment
import de.lanvivex.plus.ui.fragment.payment.PlusPaymentFragment
import de.lanvivex.plus.ui.fragment.shipping.PlusShippingFragment
import unnamed.AddressFormatter
import unnamed.BackPressHandler
import unnamed.FragmentMarker
import unnamed.LandingHelper
import unnamed.LinkSpan
import unnamed.LinkTextBuilder
import unnamed.PaymentController
import unnamed.PaymentNavigator
import unnamed.PlusSummaryBinding
import unnamed.PlusSummaryPresenter
import unnamed.PlusSummaryPresenterImpl
import unnamed.PlusSummaryView
import unnamed.RoundedOutline
import unnamed.ScreenProvider
import unnamed.Session
import unnamed.SnackbarHelper
import unnamed.bind
import unnamed.hideKeyboard
import unnamed.inflate
import unnamed.setSoftInputMode
import unnamed.setVatAnnotation

/**
 * Confirmation step of the Plus checkout, acting as the presenter's view and as the payment
 * navigator for its PaymentController.
 */
@PaymentIconPanelView.Marker
@FragmentMarker
class PlusSummaryFragment :
    CheckoutFragment<PlusSummaryPresenter, PlusSummaryBinding>(),
    PaymentNavigator, PlusSummaryView, BackPressHandler, ScreenProvider {

    companion object {
        /**
         * The arguments are set before the fragment is shown, because isFromProgressView reads its
         * flag from them.
         */
        fun newInstance(args: Bundle) = PlusSummaryFragment().also {
            it.arguments = args
        }
    }

    private val screen = AccountPlusAllDataScreen()
    private val layoutId = R.layout.plus_fragment_summary
    private val paymentHelper = PaymentController(this, this)
    /**
     * Plain let, not ?.let, so a missing bundle or key still reaches the check; only a stored
     * Boolean true gives true, and anything else, including a String "true", gives false.
     */
    private val isFromProgressView by lazy {
        arguments?.get("IS_FROM_PROGRESS_VIEW")
            .let { it is Boolean && it }
    }

    override fun createPresenter(): PlusSummaryPresenterImpl = PlusSummaryPresenterImpl()

    override fun getLayoutId() = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        reopenWithIntentExtras()

        presenter.loadSummary()

        // Clears the flag that onEditAddressResult and onEditPaymentResult set before leaving this
        // screen.
        ProgressView.markUpdateNeeded(false)

        PlusCheckoutData.plusPlan?.let { binding.planView.setPlan(it) }
        binding.outlineView.outlineProvider = RoundedOutline(scale = 1.05F, mode = 2)
        // Both pay buttons drop the back-press handler before saving, so a back press during
        // payment does not reach the dialog path in onBackPressed.
        binding.saveAndPay.bind {
            setBackPressHandler(null)
            presenter.savePayment()
        }
        binding.googlePayButton.bind {
            setBackPressHandler(null)
            presenter.savePayment()
        }
        // Clears old detail rows before loadOrderData adds the address and payment rows again, so
        // rebuilding the view does not stack duplicates.
        binding.summaryContainer.removeAllViews()
        presenter.loadOrderData()
        setupLandingListener()
        setupLegalLinks()
        binding.executePendingBindings()

        // The step event fires only when the screen was opened from the progress view and both a
        // plan and a price are set.
        if (isFromProgressView)
            PlusCheckoutData.plusPlan?.let { plan -> PlusCheckoutData.pricesPlan?.let { price -> analytics.track(PlusAllDataStepEvent(plan.id, price.id, "confirm")) } }
    }

    override fun onPurchaseResult(result: Bundle) {
        // The result bundle is not read; the purchase comes from the Session and the arguments
        // from this fragment's args.
        applyPurchase(Session.getInstance().purchase, args)
    }

    override fun onViewReady() {
        // Logged-in users and guests get the same three steps, with this screen last.
        binding.progressView.userArray = arrayOf(
            PlusShippingFragment::class.java.name,
            PlusPaymentFragment::class.java.name,
            PlusSummaryFragment::class.java.name
        )
        binding.progressView.guestArray = arrayOf(
            PlusShippingFragment::class.java.name,
            PlusPaymentFragment::class.java.name,
            PlusSummaryFragment::class.java.name
        )
        binding.progressView.show()
    }

    override fun showLoading(requestCode: Int) {
        // The spinner depends on the presenter's own loading state, but both pay buttons are
        // locked whenever loading starts, whatever the request code.
        binding.pvPreloader.visibility = if (presenter.isLoading()) VISIBLE else GONE
        binding.googlePayButton.isEnabled = false
        binding.saveAndPay.setLoading(true)
    }

    override fun hideLoading(requestCode: Int) {
        binding.pvPreloader.visibility = GONE
        binding.googlePayButton.isEnabled = true
        binding.saveAndPay.setLoading(false)
    }

    override fun onStarted() {
        show()
    }

    private fun setupLandingListener() {
        // Finishing the landing goes through this class's onBackPressed, so the keyboard is hidden
        // and the unsuccessful-payment dialog is shown.
        LandingHelper(this).onLandingCompleted {
            hide()
            onBackPressed()
        }
    }

    // Zero prices hide their row, except on the zero-price, VAT and total rows.
    private fun bindPrice(view: TextView, price: Double) {
        // Example: a VAT of 0.0 fails the first branch, matches the second, and still shows the
        // formatted zero; a 0.0 on any other field hides that field's parent row.
        val priceString = Price.toString(price)
        when {
            (price != 0.0 || view.id == binding.zeroPriceView.id) -> {
                (view.parent as View).visibility = VISIBLE
                view.text = priceString
            }
            view.id == binding.vatView.id || view.id == binding.total.id -> {
                (view.parent as View).visibility = VISIBLE
                view.text = priceString
            }
            else -> (view.parent as View).visibility = GONE
        }
    }

    private fun bindCheckoutPlus(plus: CheckoutPlus) {
        // Going through bindPrice keeps the total row visible even when the total is zero.
        bindPrice(binding.total, plus.total.current.price)
        (binding.paymentCostClient.parent as View).visibility = VISIBLE
        setVatAnnotation(binding.paymentCostClient, plus.vatAnnotation)
        binding.periodView.text = plus.period
        binding.hiddenPriceRow.visibility = GONE
        binding.saveAndPay.text = resources.getString(
            R.string.atd_plus_confirm_order
        )
        binding.saveAndPay.setIconInText(R.drawable.ic_lock, android.R.color.white)

        // Without a trial the free-trial text is left as the layout set it.
        if (plus.isTrialSelected) {
            binding.freeTrialView.text = getString(R.string.atd_plus_free_trial)
        }

    }

    private fun setupLegalLinks() {
        val textBuilder = LinkTextBuilder(getString(R.string.atd_plus_summary_privacy_terms))

        val legals = arrayOf(
            getString(R.string.atd_plus_terms_and_conditions),
            getString(R.string.atd_plus_cancellation_policy),
            getString(R.string.atd_plus_privacy_policy),
            getString(R.string.atd_plus_general_for_atd)
        )
        // Page ids of the legal documents, in the order of the texts above
        val idsLegals = arrayOf(6, 2, 4, 35)

        // Texts and page ids are matched by index, so both arrays must keep the same length and
        // order.
        for (index in legals.indices) {
            val link = LinkSpan.Builder()
                .underline(true)
                .onClick {
                    // The event type is derived from the page id, not from the index; any id
                    // outside the four listed maps to NONE.
                    val type = when (idsLegals[index]) {
                        6 -> PlusAllDataLinkEvent.LinkType.AGB
                        2 -> PlusAllDataLinkEvent.LinkType.GDPR
                        4 -> PlusAllDataLinkEvent.LinkType.WIDERRUF
                        35 -> PlusAllDataLinkEvent.LinkType.PLUS_AGB
                        else -> PlusAllDataLinkEvent.LinkType.NONE
                    }

                    PlusCheckoutData.plusPlan?.let { plan -> PlusCheckoutData.pricesPlan?.let { price -> analytics.track(PlusAllDataLinkEvent(plan.id, price.id, type)) } }

                    // The legal page is opened by class name with its id under the "page" key.
                    val bundle = Bundle()
                    bundle.putInt("page", idsLegals[index])
                    router.open("de.lanvivex.aboutpage.fragment.about.DialogPageNetwork", bundle)
                }.build()
            textBuilder.add(link, legals[index])
        }
        binding.privacyView.text = textBuilder.build()
    }

    override fun onError(error: Exception) {
        hide()
        // Hides the screen before the presenter decides how to report the error.
        presenter.handleError(error)
    }

    override fun showUnknownError() {
        // The snackbar's action retries by loading the summary again.
        SnackbarHelper.showError(binding.root, R.string.unknown_error, R.string.ok) { presenter.loadSummary() }
    }

    override fun onCheckoutLoaded(checkoutPlus: CheckoutPlus) {
        binding.planView.bind(checkoutPlus)
        bindCheckoutPlus(checkoutPlus)
    }

    override fun onCompleted() {
        // Same exit path as a back press, so completion also ends in the unsuccessful-payment
        // dialog.
        onBackPressed()
        hide()
    }

    override fun onBackPressed() {
        hideKeyboard(requireContext())
        showUnsuccessfulPaymentDialog()
    }

    override fun createAction() = screen

    override fun onAddressbookError(exception: SideException.AddressbookException) {
        router.show(DialogAddressValidation.create(exception).also {
            // The dialog passes the pressed button id to this listener, so it handles both
            // buttons.
            it.setNegativeClickListener { _, buttonId ->
                when (buttonId) {
                    BUTTON_POSITIVE -> {
                        // The address sent to the shipping screen carries only the id taken from
                        // the exception; its type is whatever a new AddressEntity holds.
                        val address = AddressEntity()
                        address.id = exception.addressId
                        openShipping(Bundle().apply {
                            putBoolean("edit", true)
                            putString("ARGUMENT_KEY_TYPE", address.type)
                            putParcelable("address", address)
                        })
                    }
                    // Unlike the positive button, this path marks the progress view for an update
                    // before reopening shipping with the current args.
                    BUTTON_NEGATIVE -> onEditAddressResult(args)
                }
            }
        })
    }

    override fun onPaymentSelected(paymentModel: PaymentModel, args: Bundle) {
        // Merges the new values into this fragment's args before selecting, so later openPayment
        // and openCardFragment calls pass them on.
        this.args.putAll(args)
        paymentHelper.select(paymentModel)
    }

    override fun onPaymentMethodChanged() {
        setBackPressHandler(null)
        openPayment(args)
    }

    override fun openCardFragment(bundle: Bundle) {
        // On a shared key the fragment's args overwrite the value already in the given bundle.
        bundle.putAll(args)
        router.show(PlusCardFragment.newInstance(bundle))
    }

    override fun openShipping(bundle: Bundle) {
        val plus = PlusCheckoutData.plusPlan
        val price = PlusCheckoutData.pricesPlan
        if(plus != null && price != null)
            // Navigation below happens even when this event is skipped.
            analytics.track(PlusAllDataChangeAddressEvent(
                plus.id,
                price.id
            ))

        router.show(PlusShippingFragment.newInstance(bundle))
    }

    override fun openPayment(bundle: Bundle) {
        val plus = PlusCheckoutData.plusPlan
        val price = PlusCheckoutData.pricesPlan
        if(plus != null && price != null)
            analytics.track(PlusAllDataChangePaymentEvent(
                plus.id,
                price.id
            ))

        router.show(PlusPaymentFragment.newInstance(bundle))
    }

    override fun addPaymentRow(payment: Payments) {
        val rowDetailPayment = View.inflate(context,
            R.layout.row_alldata_detail, null)

        // Tapping the row reopens the payment step with the fragment's args.
        rowDetailPayment.bind {
            onEditPaymentResult(args)
        }

        // Safe calls skip a text field that the row layout lacks instead of crashing.
        rowDetailPayment.findViewById<TextView>(R.id.tvSummaryTitle)?.setText(R.string.title_payment_method)
        rowDetailPayment.findViewById<TextView>(R.id.tvSummaryText)?.text = payment.title
        binding.summaryContainer.addView(rowDetailPayment)

        updatePaymentButtons(payment.alias)
    }

    private fun updatePaymentButtons(paymentAlias: String) {
        // Exactly one pay button is visible: the Google Pay alias shows only googlePayButton, and
        // every other alias shows only saveAndPay.
        if (paymentAlias == "braintree_google_pay") {
            binding.googlePayButton.visibility = VISIBLE
            binding.saveAndPay.visibility = GONE
        } else {
            binding.googlePayButton.visibility = GONE
            binding.saveAndPay.visibility = VISIBLE
        }
    }

    override fun openOrderSummary(bundle: Bundle) {
        val plus = PlusCheckoutData.plusPlan
        val price = PlusCheckoutData.pricesPlan
        if(plus != null && price != null)
            analytics.track(PlusAllDataConfirmEvent(
                plus.id,
                price.id
            ))
        // The order summary opens by class name, with its arguments built from the given bundle by
        // buildOrderArgs.
        router.open("de.lanvivex.plus.ui.fragment.order.PlusOrderSummaryFragment", buildOrderArgs(bundle))
    }

    private fun onEditAddressResult(args: Bundle) {
        ProgressView.markUpdateNeeded(true)
        openShipping(args)
    }

    private fun onEditPaymentResult(args: Bundle) {
        ProgressView.markUpdateNeeded(true)
        openPayment(args)
    }

    override fun addAddressRow(address: AddressEntity) {
        // Inflated against the root view for layout params but not attached; addView below
        // attaches it to the container.
        val rowDetailAddress = (view as ViewGroup).inflate(
            R.layout.row_alldata_detail, false)

        // Row id doubles as the address type passed to the shipping screen
        rowDetailAddress.id = 4

        rowDetailAddress.bind {
            // Bundle(args) copies the args, so adding typeAddress, here 4, never changes the
            // fragment's own args.
            onEditAddressResult(Bundle(args).apply {
                putInt("typeAddress", rowDetailAddress.id)
            })
        }

        rowDetailAddress.findViewById<TextView>(R.id.tvSummaryTitle)?.setText(R.string.billing_address_title)
        rowDetailAddress.findViewById<TextView>(R.id.tvSummaryText)?.text = AddressFormatter.format(address)
        binding.summaryContainer.addView(rowDetailAddress)
    }

    fun applyPurchase(currentPurchase: Purchase, args: Bundle) {
        // The presenter gets the purchase before finishPayment runs.
        presenter.setPurchase(currentPurchase)
        finishPayment(currentPurchase, args)
    }

    /**
     * Keeps the base toolbar config and only replaces its title.
     */
    override fun createToolbarConfig() = super.createToolbarConfig().title(getString(R.string.confirmation))
}
