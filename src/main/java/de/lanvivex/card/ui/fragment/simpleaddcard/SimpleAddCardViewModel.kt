/*
 * Drives a card entry screen. Card number, CVV and expiry from typing or a card scan collect in
 * one Card.Builder, while loading, CVV length, card icons and 3-D Secure info sit in state flows.
 * submitPayment builds an order and publishes it on paymentModelFlow. In the non-Adyen branch that
 * order reads the 3-D Secure flags that onCreate loads on a background coroutine, so it needs that
 * load finished, and it needs setCardDetails called first. Orders, error messages, formatted card
 * data and navigation leave through shared flows, and handlePaymentState maps a reported ViewState
 * to loading, errors or navigation.
 */
package de.lanvivex.card.ui.fragment.simpleaddcard

import androidx.lifecycle.SavedStateHandle
import app.cardscan2.CardRecognitionResultModel
import app.paylink.data.ThreeDSecureRepository
import app.address6.AddressUseCase
import app.navigation11.Destination
import app.navigation11.NavigationHost
import app.payment8.PaymentIconPrefs
import app.account.delete.UserSessionRepository
import analytics.tracking2.Refreshable
import viewstate.ViewState
import logging.Logger
import io.BaseViewModel
import dispatchers.DispatcherProvider
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.payment.gateway.model.AddressModel
import de.lanvivex.payment.gateway.data.Card
import de.lanvivex.payment.gateway.model.AdyenCreditCardOrder
import de.lanvivex.payment.gateway.model.CreditCardOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlin.properties.Delegates

class SimpleAddCardViewModel
    (
    private val threeDSecureInteractor: ThreeDSecureRepository,
    private val userInteractor: UserSessionRepository,
    private val addressesInteractor: AddressUseCase,
    private val paymentIconsInteractor: PaymentIconPrefs,
    private val tracker: Refreshable,
    private val navigator: NavigationHost,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle)
{
    private val grandTotal by savedKeyProperty<Double>("ARGUMENT_KEY_GRAND_TOTAL")
    private val orderId: String by savedKeyProperty<String>("ARG_ORDER_ID")
    // Both ids default to -1, which loadAddresses treats as no shipping address chosen.
    private val billingId by savedStateProperty<Long>("ARG_BILLING_ADDRESS_ID", -1L)
    private val shippingId by savedStateProperty<Long>("ARG_SHIPPING_ADDRESS_ID", -1L)
    private val payLinkId by savedStringProperty<Long>("paylinkId")
    // paymentType selects the order class in createPaymentModel, and enterCardType selects the
    // navigation target in navigateToEnterCard.
    private val paymentType by savedStateProperty<String>("ARG_PAYMENT_TYPE", "braintree_creditcards")
    private val enterCardType by savedStateProperty<String>("ARG_ENTER_CARD_TYPE", "REGULAR_ENTER_CARD")

    // Only the onCreate coroutine sets these; Delegates.notNull throws IllegalStateException if
    // the non-Adyen branch of createPaymentModel reads them before that coroutine has run.
    private var threeDSecureEnabled by Delegates.notNull<Boolean>()
    private var challengeRequested by Delegates.notNull<Boolean>()

    // One builder keeps values across calls, so each build uses the latest number, CVV, expiry and
    // holder set so far.
    private val cardBuilder: Card.Builder by lazy { Card.Builder() }
    private val viewState: CardViewStateImpl by lazy { CardViewStateImpl() }

    val uiState: CardViewState = viewState
    // With no replay, an order or message emitted while nothing collects is dropped, and the extra
    // buffer slot lets tryEmit return without suspending.
    private val paymentModels = MutableSharedFlow<PaymentModel>(extraBufferCapacity = 1)
    val paymentModelFlow = paymentModels.asSharedFlow()
    private val errorFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val messageFlow = errorFlow.asSharedFlow()
    // Replay of one lets a collector that starts later still get the last pair: the formatted
    // number first and the expiry second, which may be null.
    private val cardEventFlow = MutableSharedFlow<Pair<String, String?>>(1, 1)
    val scannedCardFlow = cardEventFlow.asSharedFlow()
    // The card scan is started by the screen, so its request joins the navigator's destinations.
    private val scanRequests = MutableSharedFlow<Destination>(extraBufferCapacity = 1)
    val navigationFlow = merge(navigator.getDestinations(), scanRequests)

    // With a loaded billing address, missing name parts become empty strings, so first name Ann
    // and no last name gives "Ann "; otherwise the customer's names are used.
    private fun applyCardHolder(billingAddress: AddressUI?, customerFirstName: String, customerLastName: String) {
        val cardHolder = billingAddress?.let {
            (it.firstName ?: "") + " " + (it.lastName ?: "")
        } ?: "$customerFirstName $customerLastName"
        cardBuilder.withCardHolder(cardHolder)
    }


    private fun createPaymentModel(card: Card, customerEmail: String?, billingAddress: AddressUI?, shippingAddress: AddressUI?): PaymentModel {
        val billingAddressModel = billingAddress?.let { billingAddress.toAddressModel() }
        val shippingAddressModel = shippingAddress?.let { shippingAddress.toAddressModel() }
        // Adyen orders carry only order id, pay link and card, while every other payment type gets
        // total, email (null becomes empty), both addresses and both 3-D Secure flags.
        return if (paymentType == "adyen_credit_cards") {
            AdyenCreditCardOrder(
                orderId = orderId,
                paylinkId = payLinkId,
                card = card,
                saveCard = true,
            )
        } else {
            CreditCardOrder(
                grandTotal = grandTotal,
                orderId = orderId,
                paylinkId = payLinkId,
                saveCreditCard = true,
                threeDSecureEnabled = threeDSecureEnabled,
                card = card,
                customerEmail = customerEmail.orEmpty(),
                billingAddress = billingAddressModel,
                shippingAddress = shippingAddressModel,
                challengeRequested = challengeRequested,
            )
        }
    }

    private fun updateCardType(number: String) {
        // An empty number leaves the current CVV length unchanged, and spaces are stripped so a
        // grouped number is detected the same as its raw digits.
        if (!number.isNullOrEmpty()) {
            val cardType = Card.detectCardType(number.replace(" ".toRegex(), ""))
            // 4 marks American Express, 3 any other card type
            viewState.cvvLength.value = if (cardType == "AmericanExpress") 4 else 3
        }
    }

    fun submitPayment() {
        // Loading stays true after the order is emitted and is cleared only through hideLoading,
        // setLoading or handlePaymentState.
        viewState.loading.value = true
        tracker.refresh()

        launchWithErrorLogging(dispatchers.background()) {

            // The holder is filled before build, so the card carries a holder name although no
            // public method sets one.
            val customer = userInteractor.customer().first()
            val (shippingAddress, billingAddress) = loadAddresses()
            applyCardHolder(billingAddress, customer.firstName, customer.lastName)

            val card = cardBuilder.build()
            val paymentModel = createPaymentModel(card, customer.email, billingAddress, shippingAddress)
            paymentModels.emit(paymentModel)

        }
    }

    // Call before submitPayment, which builds the card from whatever was stored last.
    fun setCardDetails(number: String, cvv: String, expire: String) {
        cardBuilder.withCardCVV(cvv)
        cardBuilder.withCardExpire(expire)
        cardBuilder.withCardNumber(number)
        updateCardType(number)
    }


    fun hideLoading() {
        viewState.loading.value = false
    }


    fun onNfcClicked() {
        navigator.onBack()
    }

    fun onScanClicked() {
        // The request reaches collectors of navigationFlow alongside the navigator's own
        // destinations.
        scanRequests.tryEmit(Destination.StartCardScan())
    }


    fun showError(message: String?) {
        navigator.navigateTo(message)
    }

    // A null number leaves the CVV length as it is and is formatted from an empty string, while a
    // null expiry is passed on as null.
    fun onCardDataChanged(number: String?, expire: String?) {
        number?.let {
            updateCardType(it)
        }
        cardEventFlow.tryEmit(Card.formatNumber(number ?: "") to expire)
    }


    fun onCardRecognized(card: CardRecognitionResultModel) {
        // A missing expiry date becomes an empty string; a present one is formatted from its month
        // and year.
        val expiryDateString = card.cardExpirationDate?.run {
            Card.formatExpiry(
                this.month,
                this.year
            )
        } ?: ""
        val cardNumber = Card.formatNumber(card.cardNumber)
        updateCardType(cardNumber)
        cardEventFlow.tryEmit(cardNumber to expiryDateString)
    }

    interface CardViewState {
        val loading: StateFlow<Boolean>
        val threeDSecure: StateFlow<ThreeDSecureUI?>
        val cardImages: StateFlow<List<String>?>
        val cvvLength: StateFlow<Int>
    }

    override fun onCreate() {
        super.onCreate()
        // The flags stay unset until this background block finishes.
        launchWithErrorLogging(dispatchers.background()) {
            with(viewState) {
                cardImages.value = paymentIconsInteractor.paymentIcons
                threeDSecure.value = threeDSecureInteractor.readThreeDSecureInfo()
                threeDSecureEnabled = threeDSecureInteractor.isThreeEnabled()
                challengeRequested = threeDSecureInteractor.isChallengeRequested()
            }
        }
    }

    class CardViewStateImpl : CardViewState {
        /**
         * CVV length starts at 3 until a number is detected, and icons and 3-D Secure info stay
         * null until onCreate loads them.
         */
        override val cvvLength = MutableStateFlow(3)
        override val cardImages = MutableStateFlow<List<String>?>(null)
        override val threeDSecure = MutableStateFlow<ThreeDSecureUI?>(null)
        override val loading = MutableStateFlow(false)
    }

    fun setLoading(loading: Boolean) {
        viewState.loading.value = loading
    }

    fun handlePaymentState(state: ViewState) {
        // Loading moves on through navigateToEnterCard, Failure emits the error message only when
        // it has one, and unlisted states are only logged.
        when (state) {
            is ViewState.Loading -> navigateToEnterCard()
            is ViewState.Failure -> {
                setLoading(false)
                state.error.message?.let { errorFlow.tryEmit(it) }
            }
            is ViewState.Idle -> setLoading(false)
            is ViewState.Empty -> setLoading(true)
            else -> Logger.log(SimpleAddCardViewModel::class.java.simpleName, "Unknown PaymentState")
        }
    }

    fun onCancelClicked() {
        navigator.onClose()
    }

    fun navigateToEnterCard() {
        // Any enterCardType other than these three values does nothing; the plus and pay link
        // cases pass orderId to the navigator.
        when (enterCardType) {
            "REGULAR_ENTER_CARD" -> navigator.onHome()
            "PLUS_ENTER_CARD" -> navigator.showError(orderId)
            "PAYLINK_ENTER_CARD" -> navigator.openUrl(orderId)
        }
    }

    // Returns shipping first, billing second. Shipping id -1 yields two nulls even when a billing
    // id is set, and equal ids such as 7 and 7 cost one lookup shared by both. A failed lookup
    // becomes null through getOrNull.
    private suspend fun loadAddresses(): Pair<AddressUI?, AddressUI?> =
        if (shippingId == -1L) {
            null to null
        } else if (shippingId == billingId) {
            addressesInteractor.getAddress(shippingId).getOrNull().let {
                it to it
            }
        } else {
            addressesInteractor.getAddress(shippingId).getOrNull() to
                    addressesInteractor.getAddress(billingId).getOrNull()
        }

    // The country is stored as its entity's code.
    private fun AddressUI.toAddressModel(): AddressModel =
        AddressModel(firstName, lastName, street, comment, city, postcode, countryEntity.code, phone, house)

}
