/*
 * Collects a payment card's number, expiry date and CVV, checks them through a FormValidator, and
 * passes the entered values to SimpleAddCardViewModel; card data can also come from a camera
 * scanner or an NFC reader. Once the view is resumed, several view-model flows drive the pay
 * button, card images, 3-D Secure info, CVV length, snackbars and navigation, and each emitted
 * payment model is handed to PaymentManager. The payment manager reports back through the
 * PaymentCallbacks overrides, which turn each outcome into a ViewState for the view model. The
 * scanner is created in onCreateView and observers and validators are set up in onViewCreated.
 * Validator listeners are attached in onResume and released in onDestroyView.
 */
package de.lanvivex.card.ui.fragment.simpleaddcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import card.AmountState
import input.filters.IntentAwareFragment
import card.R
import app.cardscan2.CardRecognitionEnvironment
import app.cardscan2.CardRecognitionHost
import app.cardscan.CardScanner
import app.payment.cvv.CvvLengthValidator
import de.lanvivex.card.databinding.FragmentSimpleAddCardBinding
import app.callbacks2.ResultListener
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.viewdelegates.FragmentAutoClearedProperty
import app.navigation11.Destination
import device.R as DeviceR
import dimens.R as DimenR
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.events.CreditCardPayedEvent
import app.dialog.events.DialogCodeErrorEvent
import app.form.FormValidator
import app.form.TextInputField
import app.extensions.setOnClickAction
import extensions.viewBinding
import unnamed.Logger
import ui.helpers.FragmentWindowSecurer
import ui.helpers.SpannableHelper
import app.inputmask.CardInputMask
import app.ui.extensions.applyMarginInsets
import app.ui.extensions.applyPaddingInsets
import javax.inject.Inject
import app.ui.keyboard.KeyboardVisibility
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import nfc.reader.NfcReaderController
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentManager
import viewstate.ViewState
import app.snackbar.SnackbarPresenter
import app.input.TextChangeWatcher
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import reporting.ErrorReporter
import validation.ExpiryDateValidator
import validation.LuhnValidator
import validation.MinLengthValidator
import validation.NotEmptyValidator
import app.extensions.getDimensionPixelSizeRes
import unnamed.hideKeyboard
import app.ui.extensions.setConstraintMargins
import unnamed.textString
import app.ui.extensions.updateMargins
import viewmodel.resolveViewModel
import io.ParentOwner
import io.LifecycleEventsObserver

/**
 * Hilt-injected fragment whose layout is inflated by the superclass from the layout id;
 * handleIntent passes incoming intents to the NFC reader.
 */
@AndroidEntryPoint
public class SimpleAddCardFragment :
    Hilt_SimpleAddCardFragment(R.layout.fragment_simple_add_card),
    ToolbarHost,
    IntentAwareFragment,
    NavMarker,
    PaymentCallbacks {

    public companion object {}

    /**
     * Receives every payment model from paymentModelFlow; see observeViewState.
     */
    @Inject
    public lateinit var paymentService: PaymentManager

    @Inject
    public lateinit var router: AppRouter

    /**
     * Sets the toolbar title to the enter-card-details string when the toolbar is built.
     */
    private val toolbarDelegate: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(R.string.enter_card_details))
    }

    internal val binding: FragmentSimpleAddCardBinding by viewBinding(FragmentSimpleAddCardBinding::bind)

    // The view model is also registered as a lifecycle observer of the fragment.
    private val viewModel: SimpleAddCardViewModel by run {
        val viewModelLazy = viewModels<SimpleAddCardViewModel>()
        // On each lifecycle event the observer resolves the view model through the same viewModels
        // lazy and casts it to ParentOwner, so SimpleAddCardViewModel must implement ParentOwner
        // or the cast throws.
        lifecycle.addObserver(
            LifecycleEventsObserver { resolveViewModel(viewModelLazy) as ParentOwner }
        )
        // No synchronization, so the property must only be read on one thread, which holds because
        // fragment callbacks run on the main thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(viewModelLazy) }
    }

    /**
     * Registered in setupSheet and unregistered in onDestroyView.
     */
    private var sheetHandle: KeyboardVisibility.VisibilityListener? = null

    /**
     * Passes NFC reader events to the view model: loading state, the card number and expiry that
     * were read, and read errors.
     */
    private val nfcReaderController: NfcReaderController = NfcReaderController(
        this,
        { isLoading -> viewModel.setLoading(isLoading) },
        { number, expiry -> viewModel.onCardDataChanged(number, expiry) },
        { viewModel.showError(it) }
    )

    /**
     * Bound to this fragment in onAttach, before any view exists.
     */
    private val windowSecurer = FragmentWindowSecurer()

    // Holds the current maximum CVV length.
    private val amountState = AmountState(3)

    /**
     * Holds a listener-less placeholder until setupValidators replaces it for each new view; later
     * calls act on whichever instance is current.
     */
    private var formValidator: FormValidator = FormValidator(null)

    /**
     * Falls back to a single space when the argument is missing or not a String, so the pay title
     * is always formatted.
     */
    private val price by lazy { arguments?.get("price") as? String ?: " " }

    /**
     * Assigned again in onCreateView each time a view is created.
     */
    private var cardRecognition: ResultListener by FragmentAutoClearedProperty()

    /**
     * Builds a new validator whose validity changes push the field texts to the view model and
     * toggle the pay button, and whose submit event starts payment. Fields are registered in
     * order: number, expiry, CVV.
     */
    private fun setupValidators() {
        formValidator = FormValidator(object : FormValidator.ValidationListener {
            override fun onValidationChanged(valid: Boolean) = updatePayEnabled(valid)
            override fun onSubmit() = onFormChanged()
        })
        val cardNumberField = binding.run {
            TextInputField.create(llCardNumber)
                .addTextWatcher(object : TextChangeWatcher() {
                    // The helper gets the hint text and the typed length, mask spaces included
                    // (for "4111 1" that is 6), so the hint styling follows how far the user has
                    // typed.
                    override fun onDebouncedTextChanged(editable: Editable) {
                        binding.tvHint.text = SpannableHelper.highlightWithGrey(
                            requireContext(),
                            binding.tvHint.textString(),
                            editable.length
                        )
                    }
                })
                .addTextWatcher(
                    CardInputMask(
                        etCardNumber,
                        "9999 9999 9999 9999",
                        null
                    )
                )
        }
        // Validators are added in this order: not empty, at least 14 formatted characters, then
        // the Luhn checksum. For example, "4111 1111 1111" is exactly 14 characters.
        cardNumberField
            .addValidation(
                NotEmptyValidator.create(requireContext())
            )
            .addValidation(
                // 12 digits plus the two separating spaces of the mask
                MinLengthValidator.create(
                    label = getString(
                        R.string.error_minimum_length,
                        getString(R.string.credit_card_number),
                        "12"
                    ),
                    minLength = 14
                )
            )
            .addValidation(
                LuhnValidator.create(getString(R.string.error_invalid, getString(R.string.credit_card_number)))
            ).also { formValidator.addField(it) }

        // The mask limits input to the "99/99" pattern, and ExpiryDateValidator rejects dates that
        // fail its check with the MM/YY error text.
        binding.run {
            TextInputField.create(lvCardExpiry)
                .addTextWatcher(CardInputMask(etCardExpiry, "99/99", null))
        }
            .addValidation(NotEmptyValidator.create(requireContext()))
            .addValidation(
                ExpiryDateValidator.create(getString(R.string.error_date, "MM/YY"))
            )
            .also { formValidator.addField(it) }

        // The mask allows up to four digits. CvvLengthValidator reads amountState, so it always
        // checks against the latest length set by observeCardEnabled.
        binding.run {
            TextInputField.create(lvCardCvv)
                .addTextWatcher(CardInputMask(etCardCvv, "9999", null))
        }
            .addValidation(NotEmptyValidator.create(requireContext()))
            .addValidation(
                CvvLengthValidator.create(requireContext(), amountState)
            )
            .also { formValidator.addField(it) }
    }

    /**
     * Called from the validator's submit event; same as the pay button but without hiding the
     * keyboard.
     */
    private fun onFormChanged() {
        viewModel.submitPayment()
    }

    /**
     * Sends the current texts to the view model on every validity change, valid or not. The button
     * is made focusable and enabled together.
     */
    private fun updatePayEnabled(isValid: Boolean) {
        val cardNumber = binding.etCardNumber.textString()
        val cvv = binding.etCardCvv.textString()
        val date = binding.etCardExpiry.textString()

        viewModel.setCardDetails(cardNumber, cvv, date)

        binding.btnPay.apply {
            isFocusable = isValid
            isEnabled = isValid
        }
    }

    private fun observeSecureInfo() {
        lifecycleScope.launch {
            viewModel.uiState.threeDSecure
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    // A null 3-D Secure value hides the info view; any other value shows it and
                    // fills in its title, text and icon.
                    binding.lvThreeDsecureInfo.isVisible = it != null
                    if (it != null) {
                        binding.lvThreeDsecureInfo.setData(it.title, it.text, it.icon)
                    }
                }
        }
    }

    private fun observeCardResult() {
        // A dialog code error clears the loading state so the pay button stops spinning.
        DialogCodeErrorEvent(this).observe {
            viewModel.hideLoading()
        }
    }

    /**
     * The card images from the view model replace the secure-pay badge's source.
     */
    private fun observeCardType() {
        lifecycleScope.launch {
            viewModel.uiState.cardImages
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { images ->
                    binding.bpSecurePay.setSource(images)
                }
        }
    }

    /**
     * Collects only while RESUMED, so a destination emitted earlier is delivered once the fragment
     * resumes. Unhandled destination types are only logged.
     */
    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { destination ->
                    when (destination) {
                        is Destination.StartCardScan -> {
                            // Tracking starts before scanning and stops in the result listener
                            // once a card is recognized.
                            ErrorReporter().startTracking()
                            cardRecognition.setResultListener { card ->
                                viewModel.onCardRecognized(card)
                                ErrorReporter().stopTracking()
                            }
                        }
                        is Destination.AboutNfcScreen -> router.navigate(destination.screenAlias)
                        is Destination.PaylinkOrderSummaryScreen -> router.navigate(destination.screenAlias, destination.bundle)
                        is Destination.BackStack -> {
                            // Reports a successful card payment to event listeners before leaving
                            // the screen.
                            CreditCardPayedEvent(this@SimpleAddCardFragment).sendResult(true)
                            router.back()
                        }
                        is Destination.PlusOrderSummaryScreen -> router.navigate(destination.screenAlias, destination.bundle)
                        is Destination.AlertDialogScreen -> router.navigate(destination.screenAlias, destination.bundle)
                        else -> Logger.log(this@launch.javaClass.simpleName, "Unknown destination")
                    }
                }
        }
    }

    /**
     * Each payment model starts a payment in the RELEASE environment. Its outcome returns through
     * onSuccess, onFailure, onProcessing or onCancelled.
     */
    private fun observeViewState() {
        lifecycleScope.launch {
            viewModel.paymentModelFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { model ->
                    paymentService.startPayment(model, PaymentEnvironment.RELEASE)
                }
        }
    }

    private fun observeCardEnabled() {
        lifecycleScope.launch {
            viewModel.uiState.cvvLength
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { maxLength ->
                    val filters = binding.etCardCvv.filters
                    // Requires the CVV field to already have at least two input filters; the one
                    // at index 1 is replaced. The array is assigned back so the EditText applies
                    // the change.
                    filters[1] = InputFilter.LengthFilter(maxLength)
                    binding.etCardCvv.filters = filters
                    // Revalidates only when the length actually changed and a CVV is entered. For
                    // example, if the length goes from 3 to 4 while "123" is typed, the field gets
                    // checked against the new length right away.
                    val oldState = amountState.value
                    amountState.value = maxLength
                    if (amountState.value != oldState && !binding.etCardCvv.text.isNullOrEmpty()) {
                        formValidator.validateView(binding.lvCardCvv)
                    }
                }
        }
    }

    private fun observeScannedCard() {
        lifecycleScope.launch {
            viewModel.scannedCardFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { pair ->
                    val cardNumber = pair.first
                    val expiry = pair.second
                    // A null part of the scanned pair leaves that field as it is. validateAll then
                    // updates errors and the pay button for the new text.
                    if (cardNumber != null) {
                        binding.etCardNumber.setText(cardNumber)
                    }
                    if (expiry != null) {
                        binding.etCardExpiry.setText(expiry)
                    }
                    formValidator.validateAll()
                }
        }
    }

    private fun observeLoading() {
        lifecycleScope.launch {
            viewModel.uiState.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    // The pay button shows its loading state while the view model reports loading.
                    binding.btnPay.setLoading(it)
                }
        }
    }

    private fun observeAmount() {
        lifecycleScope.launch {
            viewModel.messageFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { message ->
                    SnackbarPresenter.create {
                        setView(binding.root)
                        setMessage(message)
                    }.show()
                }
        }
    }

    override fun onFailure(error: Throwable) {
        // Payment errors are passed to the view model as a Failure state carrying the error.
        viewModel.handlePaymentState(ViewState.Failure(error))
    }

    private fun setupClickListeners() {
        binding.run {
            ivScan.setOnClickAction { onScanClicked() }
            ivNfc.setOnClickAction { onNfcClicked() }
            btnPay.setOnClickAction { onPayClicked() }
        }
    }

    /**
     * Processing is reported as Empty, cancelling as Idle, and success as Loading (the view model then
     * navigates on).
     */
    override fun onProcessing() {
        viewModel.handlePaymentState(ViewState.Empty())
    }

    /**
     * The listener is registered on the activity; each keyboard visibility change recomputes the
     * pay button margins.
     */
    private fun setupSheet() {
        val activity = requireActivity()
        sheetHandle = KeyboardVisibility.register(activity) { isKeyboardVisible: Boolean ->
            updatePayMargins(isKeyboardVisible)
        }
    }

    override fun onCancelled() {
        // Resets the view model to Idle, then tells the user the payment was cancelled.
        viewModel.handlePaymentState(ViewState.Idle())

        SnackbarPresenter.create {
            setView(binding.root)
            setMessageRes(R.string.payment_cancel)
        }.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        windowSecurer.attachFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before the view is inflated, using the production recognition environment.
        cardRecognition = CardScanner(CardRecognitionHost(this, CardRecognitionEnvironment.ENVIRONMENT_PROD))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener and empties the validator so the next view starts with no
        // stale fields or listeners.
        sheetHandle?.let { KeyboardVisibility.unregister(it) }
        formValidator.run {
            detachListeners()
            removeAll()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause so the hint stops reacting to focus while the fragment is in the
        // background.
        binding.etCardNumber.onFocusChangeListener = null
    }

    override fun onResume() {
        super.onResume()
        // The hint under the card number is visible only while that field has focus.
        binding.etCardNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.tvHint.isVisible = hasFocus
        }
        // Runs after onViewCreated, so the listeners belong to the validator built in
        // setupValidators.
        formValidator.attachListeners()
    }

    /**
     * Observers collect only from RESUMED, so setupValidators has finished before any collector
     * calls formValidator.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets()
        updatePayTitle()

        observeLoading()
        observeCardType()
        observeNavigation()
        observeAmount()
        observeCardResult()
        observeViewState()
        observeCardEnabled()
        observeScannedCard()
        observeSecureInfo()

        setupClickListeners()
        setupSheet()
        setupValidators()
    }

    /**
     * Applies system-bar insets: bottom padding on the root and side insets on the scroll view,
     * pay button and badge.
     */
    private fun setupWindowInsets() {
        binding.run {
            root.applyPaddingInsets(bottom = true)
            nestedScrollViewCard.applyPaddingInsets(left = true, right = true)
            btnPay.applyMarginInsets(left = true, right = true)
            bpSecurePay.applyPaddingInsets(left = true, right = true)
        }
    }

    private fun updatePayTitle() {
        // Puts the price argument into the pay button's label.
        binding.btnPay.text = getString(R.string.card_title_pay, price)
    }

    private fun updatePayMargins(isKeyboardVisible: Boolean) {
        // The margin is 0 while the keyboard is visible; otherwise size_64 on tablets and size_16
        // on other devices. It is applied to the button's sides and bottom.
        val margin =
            if (isKeyboardVisible) 0
            else if (resources.getBoolean(DeviceR.bool.ATD_isTablet)) requireContext().getDimensionPixelSizeRes(DimenR.dimen.size_64)
            else requireContext().getDimensionPixelSizeRes(DimenR.dimen.size_16)

        binding.btnPay.updateMargins(marginLeft = margin, marginRight = margin)
        binding.btnPay.setConstraintMargins(marginBottom = margin)
    }

    private fun onScanClicked() {
        viewModel.onScanClicked()
    }

    private fun onNfcClicked() {
        viewModel.onNfcClicked()
    }

    private fun onPayClicked() {
        // Hides the keyboard before submitting so it does not cover the loading state or any
        // result.
        hideKeyboard()
        viewModel.submitPayment()
    }

    override fun handleIntent(intent: Intent) {
        // Lets the NFC reader handle intents delivered to this fragment.
        nfcReaderController.handleIntent(intent)
    }

    override fun onSuccess(result: Bundle) {
        // The result bundle is not read; only the state change is passed on.
        viewModel.handlePaymentState(ViewState.Loading())
    }
}
