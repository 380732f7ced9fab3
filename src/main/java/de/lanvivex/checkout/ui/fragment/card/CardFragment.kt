/*
 * Collects bank card details for a checkout payment from four validated fields. The fields are
 * filled by hand, by a card.io camera scan, or by reading a card over NFC. Each form update copies
 * the field texts into a Card.Builder, resizes the CVV limit from the detected card type and
 * toggles the pay button. A pay click passes the built card and the save-card choice to the
 * presenter, which reports back through the view callbacks; onPaymentCreated then hands the
 * payment model to a PaymentLauncher. The shared cardNumberLength holder ties the card type to the
 * CVV rule, so a change of type revalidates the CVV field.
 */
package de.lanvivex.checkout.ui.fragment.card

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import de.lanvivex.checkout.analytics.screen.CreditCardScreen
import de.lanvivex.checkout.ui.fragment.CheckoutFragment
import de.lanvivex.checkout.ui.settings.about.AboutNfcFragment
import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.Card
import de.lanvivex.core.models.Purchase
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.ui.component.dialog.DialogBase
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import unnamed.AnalyticsScreen
import unnamed.AppScreen
import unnamed.CardHolderRule
import unnamed.CardNumberHint
import unnamed.CardNumberRule
import unnamed.CardPresenter
import unnamed.CardView
import unnamed.CvvRule
import unnamed.DeferredAction
import unnamed.ExpiryDateRule
import unnamed.FormValidator
import unnamed.FragmentCardBinding
import unnamed.FragmentRegistry
import unnamed.LandingObserver
import unnamed.MaskTextWatcher
import unnamed.MinLengthRule
import unnamed.NewIntentListener
import unnamed.NfcCardReader
import unnamed.NfcDispatcher
import unnamed.PayButtonStateListener
import unnamed.PaymentLauncher
import unnamed.PaymentView
import unnamed.R
import unnamed.RequiredRule
import unnamed.ResultListener
import unnamed.SimpleTextWatcher
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ValidatedField
import unnamed.ValueHolder
import unnamed.hideSoftKeyBoard
import unnamed.setMargins
import unnamed.setOnSingleClickListener
import unnamed.setPadding
import unnamed.setSoftInputMode
import unnamed.textOrEmpty

/**
 * Serves as the presenter's view and as the listener for pay button state, NFC reading, new
 * intents and results.
 */
@AppScreen
open class CardFragment :
    CheckoutFragment<CardPresenter, FragmentCardBinding>(),
    CardView,
    PayButtonStateListener,
    NfcCardReader.Callback,
    PaymentView,
    NewIntentListener,
    ResultListener {

    companion object {
        /**
         * Arguments are read lazily by key ("price", "purchase" and "threeDSecureInfo"), so they
         * must be set before those properties are first touched.
         */
        fun newInstance(args: Bundle): CardFragment {
            val fragment = CardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Обший прайс вьюшки
    private val totalPrice: String by lazy {
        // A price that is missing or not a String becomes a single space, so the pay title is
        // formatted with a blank amount instead of failing.
        val value = arguments?.get("price")
        requireNotNull(if (value is String) value else " ") { "price" }
    }

    // NFC адаптер
    private val nfcAdapter by lazy {
        // Null on devices without NFC hardware; both NFC start paths check for it first.
        NfcAdapter.getDefaultAdapter(requireContext())
    }

    // NFC helper
    private val nfcHelper by lazy {
        NfcDispatcher(requireActivity())
    }

    /**
     * Null when the argument is absent or of another type, which makes showThreeDSecure hide its
     * view.
     */
    private val threeDSecureInfo by lazy {
        val value = arguments?.get("threeDSecureInfo")
        if (value is ThreeDSecureUI) value else null
    }

    /**
     * Set only when an NFC read is started from a new intent; onCardRead reads number and expiry
     * from it and y8 cancels it.
     */
    private var cardReaderTask: NfcCardReader? = null

    override val layoutId: Int = R.layout.fragment_card

    private val purchase by lazy {
        val value = arguments?.get("purchase")
        if (value is Purchase) value else null
    }

    // Строитель платежной карты
    private val cardBuilder = Card.Builder()

    /**
     * Expected CVV length, 3 by default and 4 for AmericanExpress; CvvRule holds this same holder,
     * so it sees changes without being rebuilt.
     */
    private val cardNumberLength = ValueHolder(3)

    override fun createToolbar(): ToolbarData.Builder =
        super.createToolbar().title(getString(R.string.card_info))

    //region lifecycle

    override fun M8() {
        super.M8()
        // The hint under the card number is shown only while that field has focus.
        binding.etCardNumber.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onCardNumberFocusChange(v, hasFocus)
        }
        // Paired with H8, which removes this listener and disables nfcHelper.
        enableNfcForeground()
    }

    private fun onCardNumberFocusChange(v: View?, hasFocus: Boolean) {
        if (v != null) {
            binding.tvHint.visibility = if (hasFocus) View.VISIBLE else View.GONE
        }
    }

    override fun H8() {
        super.H8()
        binding.etCardNumber.onFocusChangeListener = null
        disableNfcForeground()
    }

    //endregion

    //region extensions

    override fun createPresenter(): CardPresenterImpl = CardPresenterImpl()

    override fun createAction(): AnalyticsScreen = creditCardScreen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // executePendingBindings applies the user binding immediately rather than on the next
        // frame.
        binding.setUser(RealmUser.getUser())
        binding.executePendingBindings()

        // Режим SOFT_INPUT_ADJUST_RESIZE
        setSoftInputMode(16)
        // Инициализация TwoStateButton
        val title = getString(R.string.card_title_pay, totalPrice)
        binding.btnPay.setTextImage(title)
        showThreeDSecure(threeDSecureInfo)
        observeLanding()

        // При каждом изменении формы собираем карту и включаем кнопку оплаты
        state = FormValidator({
            // First callback clicks the pay button programmatically, running the same handler as a
            // tap.
            binding.btnPay.callOnClick()
        }, { show ->
            cardBuilder.withCardCVV(binding.etCardCvv.textOrEmpty)
            cardBuilder.withCardExpire(binding.etCardExpiry.textOrEmpty)
            cardBuilder.withCardHolder(binding.etCardHolder.textOrEmpty)
            cardBuilder.withCardNumber(binding.etCardNumber.textOrEmpty)
            // Runs on every update so the CVV length follows the number as it is typed, pasted,
            // scanned or read.
            updateCardInputFilters(binding.etCardNumber.textOrEmpty)
            binding.btnPay.isEnabled = show
        })

        // After each change the hint is reformatted from its current text and the typed length;
        // the mask groups digits in fours, so the text includes spaces.
        state.addField(
            ValidatedField.of(binding.lvCardNumber)
                .addTextWatcher(object : SimpleTextWatcher() {
                    override fun afterChanged(s: Editable) {
                        binding.tvHint.text =
                            CardNumberHint.format(context, binding.tvHint.textOrEmpty, s.length)
                    }
                })
                .addTextWatcher(MaskTextWatcher(binding.etCardNumber, "9999 9999 9999 9999", null))
                .addRule(RequiredRule.build(requireContext()))
                .addRule(
                    MinLengthRule.build(
                        getString(
                            R.string.error_minimum_length,
                            getString(R.string.credit_card_number),
                            "12"
                        ),
                        14
                    )
                )
                .addRule(
                    CardNumberRule.build(
                        getString(R.string.error_invalid, getString(R.string.credit_card_number))
                    )
                )
        )

        // The holder name uses a "*" mask, must have at least 2 characters and must pass
        // CardHolderRule.
        state.addField(
            ValidatedField.of(binding.lvCardHolder)
                .addTextWatcher(MaskTextWatcher(binding.etCardHolder, "*", null))
                .addRule(RequiredRule.build(requireContext()))
                .addRule(
                    MinLengthRule.build(
                        getString(
                            R.string.error_minimum_length,
                            getString(R.string.card_holder_hint),
                            "2"
                        ),
                        2
                    )
                )
                .addRule(CardHolderRule.build(requireContext()))
        )

        // Expiry is masked to two digits, a slash and two digits, and ExpiryDateRule's error names
        // the MM/YY format.
        state.addField(
            ValidatedField.of(binding.lvCardExpiry)
                .addTextWatcher(MaskTextWatcher(binding.etCardExpiry, "99/99", null))
                .addRule(RequiredRule.build(requireContext()))
                .addRule(ExpiryDateRule.build(getString(R.string.error_date, "MM/YY")))
        )

        // The mask allows up to four digits; the real limit comes from the input filter and from
        // cardNumberLength through CvvRule.
        state.addField(
            ValidatedField.of(binding.lvCardCvv)
                .addTextWatcher(MaskTextWatcher(binding.etCardCvv, "9999", null))
                .addRule(RequiredRule.build(requireContext()))
                .addRule(CvvRule.create(requireContext(), cardNumberLength))
        )

        binding.btnPay.setOnSingleClickListener {
            // Moving focus to the button ends editing and hides the number hint before the card is
            // built.
            state.clearFocus()
            binding.btnPay.requestFocus()
            presenter.pay(cardBuilder.build(), binding.cbSaveCard.isChecked)

            hideSoftKeyBoard()
        }

        binding.ivScan.setOnSingleClickListener {
            // card.io is asked for holder name and expiry but not CVV or postal code, so the CVV
            // stays for the user to type.
            val intent = Intent(context, CardIOActivity::class.java)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
            // onActivityResult does not compare this request code 5; it acts on any result
            // carrying a card.io scan extra.
            startActivityForResult(intent, 5)
        }

        binding.ivNfc.setOnSingleClickListener {
            router.navigate(AboutNfcFragment.newInstance())
        }

        // While loading, the pay button drops its size_16 side margins and bottom padding and
        // spans the full width; they return when loading ends.
        setLoadingCallback(DeferredAction.createDeferredAction(requireContext()) { loading ->

            val margin = if (loading) 0 else resources.getDimensionPixelSize(R.dimen.size_16)

            binding.btnPay.setMargins(start = margin, end = margin)
            binding.btnPay.setPadding(bottom = margin)
        })
    }

    /**
     * The result bundle is not used; the purchase argument must be present, as !! throws
     * otherwise.
     */
    override fun onResult(result: Bundle) = processPurchase(purchase!!, arg())

    // Оплата
    open fun processPurchase(currentPurchase: Purchase, args: Bundle) {
        // The presenter gets the purchase before finishPayment runs.
        presenter.setPurchase(currentPurchase)
        finishPayment(currentPurchase, args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without the scan extra leave the form unchanged.
        if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult = data.getParcelableExtra<CreditCard>(CardIOActivity.EXTRA_SCAN_RESULT)
            binding.etCardNumber.setText(scanResult?.formattedCardNumber)
            binding.etCardHolder.setText(scanResult?.cardholderName)
            // Expiry is filled only when card.io marks it valid; otherwise the current entry
            // stays.
            if (scanResult != null && scanResult.isExpiryValid) {
                binding.etCardExpiry.setText(
                    Card.formatCardExpiry(
                        scanResult.expiryMonth,
                        scanResult.expiryYear
                    )
                )
            }
            // Validation runs explicitly after the programmatic setText calls to refresh errors
            // and the pay button.
            state.validate()
        }
    }

    // Длина CVV по типу карты
    private fun updateCardInputFilters(cardNumber: String) {
        // An empty number keeps the current filter and length.
        if (TextUtils.isEmpty(cardNumber)) {
            return
        }
        // Assumes the CVV field already has at least two input filters; the one at index 1 is
        // replaced.
        val filters = binding.etCardCvv.filters
        var newLength = 3
        // Mask spaces are stripped first, e.g. "1234 5678 9012 3456" is checked as
        // "1234567890123456"; AmericanExpress gets a limit of 4 and every other type, known or
        // not, gets 3.
        when (Card.getCreditCardType(Regex(" ").replace(cardNumber, ""))) {
            "MASTER_CARD", "MasterCard", "VISA", "MAESTRO" -> {
                filters[1] = InputFilter.LengthFilter(3)
                binding.etCardCvv.filters = filters
            }
            "AmericanExpress" -> {
                newLength = 4
                filters[1] = InputFilter.LengthFilter(4)
                binding.etCardCvv.filters = filters
            }
            else -> {
                filters[1] = InputFilter.LengthFilter(3)
                binding.etCardCvv.filters = filters
            }
        }
        // The CVV is revalidated only when the length changes, e.g. from 3 to 4 when an
        // AmericanExpress number is entered, so a 3-digit CVV already typed is rechecked against
        // the new length.
        val oldSize = cardNumberLength.get()
        cardNumberLength.set(newLength)
        if (cardNumberLength.get() != oldSize) {
            state.revalidate(binding.lvCardCvv)
        }
    }

    fun startCardReader(data: Intent) {
        // Starts only when getDefaultAdapter returned an adapter; the task is kept for onCardRead
        // and for cancelling in y8.
        val canStartReading = arrayOf(nfcAdapter, nfcAdapter?.isEnabled).all { it != null }
        if (canStartReading) {
            cardReaderTask = NfcCardReader.Builder(this, data, false).start()
        }
    }

    fun observeLanding() {
        // Hides loading when LandingObserver reports that the landing is done.
        LandingObserver(this).onLandingCompleted { hideLoading() }
    }

    private fun disableNfcForeground() {
        // Runs from H8 whether or not an adapter exists.
        nfcHelper.disable()
    }

    private fun enableNfcForeground() {
        val canStartReading = arrayOf(nfcAdapter, nfcAdapter?.isEnabled).all { it != null }
        if (canStartReading) {
            nfcHelper.enable()
        }
    }

    //endregion

    //region delegates

    override fun onNfcLocked() {
        // Locked, hurried and incompatible NFC cases each show a dialog; disabled NFC and a
        // cancelled read do nothing.
        router.navigate(
            DialogBase.newInstance(
                desc = getString(R.string.nfc_locked)
            )
        )
    }

    override fun onNfcDisabled() {}

    override fun onReadCancelled() {}

    override fun onNfcHurry() {
        router.navigate(
            DialogBase.newInstance(
                desc = getString(R.string.nfc_hurry)
            )
        )
    }

    /**
     * The screen state argument is ignored; only the button state changes.
     */
    override fun onPayAvailable(screenState: Int) =
        binding.btnPay.setState(true)

    /**
     * Each new intent delivered here starts an NFC read from that intent.
     */
    override fun onNewIntent(data: Intent) = startCardReader(data)

    override fun onNfcNotCompatible() {
        router.navigate(
            DialogBase.newInstance(
                desc = getString(R.string.nfc_compatible)
            )
        )
    }

    override fun onReadStarted() {
        showLoading()
    }

    override fun onReadStopped() {
        hideLoading()
    }

    override fun onReadError(e: Exception) {
        // Loading is hidden before the error; an exception without a message shows nothing.
        hideLoading()
        e.message?.let { showError(it) }
    }

    override fun onCardRead() {
        when {
            // A read without a number shows an error and leaves the fields untouched.
            TextUtils.isEmpty(cardReaderTask?.cardNumber()) -> showError("Can not read credit card")
            else -> {
                // The CVV limit is set from the raw number before the formatted text is written;
                // the expiry is used as the reader returns it.
                cardReaderTask?.cardNumber()?.let { updateCardInputFilters(it) }
                binding.etCardNumber.setText(Card.cardFormat(cardReaderTask?.cardNumber()).toString())
                binding.etCardExpiry.setText(cardReaderTask?.expiryDate())
                state.validate()
            }
        }
    }

    override fun onPayUnavailable(screenState: Int) =
        binding.btnPay.setState(false)

    override fun y8() {
        // Unregisters this fragment and cancels any running NFC read before the superclass step.
        FragmentRegistry.unregister(this)
        cardReaderTask?.cancel(false)
        super.y8()
    }

    override fun onPaymentCreated(paymentModel: PaymentModel, arg: Bundle) {
        // The arg bundle is not used; the payment is started from the model alone.
        paymentLauncher.launch(paymentModel)
    }

    //endregion

    open fun showThreeDSecure(v: ThreeDSecureUI?) {
        when {
            // Hidden when no 3-D Secure info was passed.
            v == null -> binding.threeDSecureView.visibility = View.GONE
            else -> {
                binding.threeDSecureView.setData(v.title, v.text, v.icon)
                binding.threeDSecureView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Created at construction with this fragment as both arguments, and used only in
     * onPaymentCreated.
     */
    private val paymentLauncher = PaymentLauncher(this, this)

    private val creditCardScreen = CreditCardScreen()
}
