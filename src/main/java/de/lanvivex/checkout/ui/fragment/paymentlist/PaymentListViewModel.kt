/*
 * Loads the checkout's payment methods for the payment-list screen, publishes them with loading,
 * error, 3-D Secure and icon state as flows, and turns taps into navigation events. onCreate
 * starts loadPaymentList, which runs four checkout loads at once, sends them to the payment
 * processor and hands the result to submitPaymentResult to fill the state holder. When the result
 * holds the "be2bill_oney_x3" option, fetchOneyAvailability then patches that one entry in place.
 * A failed load opens an address or delivery-limit dialog chosen from the processor's lastError.
 * Every screen change goes through a buffered channel that the fragment reads as events.
 */
package de.lanvivex.checkout.ui.fragment.paymentlist

import analytics.PaymentListTracker
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.retry2.TimestampedAttempt
import cart.model.flattenItems
import app.checkout.address.CheckoutInteractor
import dispatchers.DispatcherProvider
import de.lanvivex.checkout.mapper.PaymentActionMapper
import de.lanvivex.checkout.mapper.ShortProductUiToProductItemActionMapper
import de.lanvivex.checkout.ui.fragment.paymentlist.mapper.PaymentUIToPaymentHolderMapper
import de.lanvivex.domain.api.error.AddressbookError
import de.lanvivex.domain.api.error.DeliveryLimitError
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.payment.data.PaymentListResult
import de.lanvivex.domain.payment.data.ThreeDSecureUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument
import io.BaseViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.mapping.MapperModule
import app.navigation4.NavigationAction
import event.PaymentListEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import oney.EvneRaService
import org.mapstruct.factory.Mappers
import app.payment8.PaymentIconPrefs
import app.payment8.PaymentProcessor
import session.SessionHelper
import payment.options.PaymentOption2
import app.navigation3.AppRouter
import checkout.action2.CheckoutAction
import app.account.delete.UserSessionRepository

/**
 * The dispatcher provider, tracker and saved-state handle go to BaseViewModel; the five
 * interactors are used directly by the loading, selection and navigation methods below.
 */
class PaymentListViewModel(
    private val paymentInteractor: PaymentProcessor,
    private val userInteractor: UserSessionRepository,
    private val checkoutDataInteractor: CheckoutInteractor,
    private val evneRaInteractor: EvneRaService,
    private val paymentIconsInteractor: PaymentIconPrefs,
    private val tracker: PaymentListTracker,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /** The screen's navigation, carried out by the fragment's router; kept until the fragment collects it. */
    private val destinations = Channel<PaymentListEvent>(Channel.BUFFERED)

    /**
     * Assigning it to state during construction means this lazy holder is created with the view
     * model, so state and the private writes share one instance.
     */
    private val stateHolder by lazy { PaymentListStateHolder() }

    val state: PaymentListState = stateHolder

    /**
     * Each MapStruct mapper is fetched by Mappers.getMapper on first use;
     * LazyThreadSafetyMode.NONE skips locking for that first access, and the first uses happen
     * inside io coroutines.
     */
    private val paymentHolderMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(PaymentUIToPaymentHolderMapper::class.java)
    }
    private val productItemMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }

    private val paymentActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(PaymentActionMapper::class.java)
    }
    /**
     * Kept under the saved-state key "payment_cancel" with false as default; onResume reads it and
     * resets it.
     */
    private var paymentCanceled by savedStateProperty("payment_cancel", false)
    private var productItems: List<Any?> = emptyList()
    /**
     * The error travels as a Parcelable under "dialog_exception" to the address-validation dialog;
     * submitPaymentResult calls this when a load fails with an AddressbookError.
     */
    fun showAddressbookError(exception: AddressbookError) {
        val args = Bundle().apply {
            putParcelable("dialog_exception", exception)
        }
        send(PaymentListEvent.Open("de.lanvivex.checkout.ui.dialog.DialogAddressValidation", args))
    }
    /**
     * Asks the Oney service whether the cart can be paid that way, then replaces the entry at
     * index. The index comes from the position in paymentResult.payments, so the right entry is
     * hit only while the mapped holder list keeps that order.
     */
    private suspend fun fetchOneyAvailability(
        index: Int,
        productItems: List<ShortProductUi>,
        shippingAddress: ShippingAddressUI,
        isSecurityOrderChecked: Boolean
    ) {
        val items = productItems.map { TimestampedAttempt(it.id, it.qty) }
        val oneyAvailability = evneRaInteractor.checkOneyAvailability(
            items,
            shippingAddress.billingAddressId,
            shippingAddress.shippingAddressId,
            isSecurityOrderChecked
        )
        // A copy is edited and assigned back so the StateFlow sees a new list; when the list is
        // still null the copy is empty and the check below does nothing.
        val list = (stateHolder.paymentsState.value ?: emptyList()).toMutableList()

        // Only an Oney option at this index gets updated
        (stateHolder.paymentsState.value?.get(index) as? PaymentOption2.OneyPaymentOption)?.let { oneyPaymentOption ->
            list[index] = oneyAvailability?.let { availability ->

                oneyPaymentOption.copy(
                    oneyAvailability = availability,
                    loading = false,
                    clickable = oneyAvailability.availabilityMessage === null
                )
            } ?: oneyPaymentOption.copy(
                loading = false
            )


            stateHolder.paymentsState.value = list

        }
    }

    /**
     * A missing title is sent as an empty string so the dialog always finds the key;
     * submitPaymentResult calls this for a DeliveryLimitError.
     */
    fun showDeliveryLimitError(exception: DeliveryLimitError) {
        val args = Bundle().apply {
            putString("dialog_title", exception.title ?: "")
            putString("dialog_message", exception.message)
        }
        send(PaymentListEvent.Open("de.lanvivex.checkout.ui.dialog.DialogNotDeliveryLimit", args))
    }
    /**
     * The cart mapping runs on io in its own coroutine; loadPaymentList and observePaymentIcons
     * start right away without waiting for it.
     */
    override fun onCreate() {
        super.onCreate()
        viewModelScope.launch(dispatchers.io()) {
            val flattedCartItems = checkoutDataInteractor.loadCart()?.let { it.flattenItems() }
            flattedCartItems?.let {
                productItems = productItemMapper.mapItems(it)
            }
        }
        loadPaymentList()
        observePaymentIcons()
    }

    /**
     * receiveAsFlow hands each event to a single collector, so with two collectors an event
     * reaches only one of them.
     */
    val events: Flow<PaymentListEvent> = destinations.receiveAsFlow()

    /**
     * trySend never suspends, so this works from plain click handlers and from any dispatcher;
     * once the buffer is full, the event is not delivered.
     */
    private fun send(event: PaymentListEvent) {
        destinations.trySend(event)
    }

    /**
     * Null when the list isn't loaded yet or no holder has this id; callers then stop without
     * navigating.
     */
    private fun findPaymentById(id: String): PaymentUI? =
        stateHolder.paymentsState.value?.find { state -> state.id == id }?.getPayment()

    /**
     * Reads paymentIcons once on the default dispatcher; later changes to that value are not
     * followed here.
     */
    fun observePaymentIcons() {
        launchWithErrorLogging(dispatchers.default()) {
            stateHolder.paymentIconsState.value = paymentIconsInteractor.paymentIcons
        }
    }

    /**
     * loadingState turns true on the calling thread before the coroutine starts, so the spinner
     * shows at once; each path below turns it false again.
     */
    fun loadPaymentList() {
        stateHolder.loadingState.value = true
        launchWithErrorLogging(dispatchers.io()) {
            val shippingAddressDeferred = async { checkoutDataInteractor.getShippingAddressUi() }
            val deliveryDeferred = async { checkoutDataInteractor.loadDeliveryOptions() }
            val paymentMethodsDeferred = async { checkoutDataInteractor.loadPaymentMethods() }
            val addressesDeferred = async { checkoutDataInteractor.loadCart()?.let { it.flattenItems() } }

            val isGuest = userInteractor.observeIsGuest().first()

            // The cart items are sent with the request only for guests or when loadDeliveryOptions
            // returns true. Example: a signed-in user with false sends an empty article list,
            // while submitPaymentResult below still gets the full cart for the Oney check.
            val addresses = if (isGuest || deliveryDeferred.await()) addressesDeferred.await() else emptyList()

            // Without a shipping address nothing is requested; loading ends and the error state is
            // shown.
            val addressSelectedItem = shippingAddressDeferred.await() ?: run {
                stateHolder.loadingState.value = false
                stateHolder.errorState.value = true
                return@launchWithErrorLogging
            }
            // A null cart stays null here and is passed to submitPayment as null articles, not as
            // an empty list.
            val articles = addresses?.map { TimestampedAttempt(it.id, it.qty) }
            val isCheckedMicroseguroHorsfacil = paymentMethodsDeferred.await() ?: false

            // The awaited values were computed concurrently; awaiting the same Deferred again
            // below returns the stored result without reloading.
            val paymentResult = paymentInteractor.submitPayment(
                addressSelectedItem.billingAddressId,
                addressSelectedItem.shippingAddressId,
                articles,
                isCheckedMicroseguroHorsfacil
            )
            submitPaymentResult(
                result = paymentResult,
                productItems = addressesDeferred.await() ?: emptyList(),
                shippingAddress = addressSelectedItem,
                isSecurityOrderChecked = paymentMethodsDeferred.await() ?: false
            )
        }
    }

    /**
     * true opens the address editor in edit mode with typeAddress 3 and the id of the last
     * AddressbookError, or 0L when the last error is of another kind or absent; false goes back
     * one step.
     */
    fun onAddressButtonClicked(buttonType: Boolean) {
        if (buttonType) {
            val idSwitch = (paymentInteractor.lastError as? AddressbookError)?.addressId ?: 0L
            val args = Bundle().apply {
                putBoolean("edit", true)
                putInt("typeAddress", 3)
                putLong("address", idSwitch)
            }
            launchWithErrorLogging(dispatchers.io()) {
                // An empty guest flow yields null and counts as not a guest, so the
                // registered-user address fragment opens.
                val isAnonymous = userInteractor.observeIsGuest().firstOrNull() == true
                val className = if (isAnonymous) {
                    "de.lanvivex.checkout.ui.fragment.address.GuestShippingAddressFragment"
                } else {
                    "de.lanvivex.checkout.ui.fragment.address.ShippingAddressFragment"
                }
                withContext(dispatchers.main()) {
                    send(PaymentListEvent.Open(className, args))
                }
            }
        } else {
            send(PaymentListEvent.Execute(NavigationAction.NavigateBack()))
        }
    }

    /**
     * Closes the screen, unlike onAddressButtonClicked(false), which navigates back one step.
     */
    fun onBackPressed() = send(PaymentListEvent.Close)

    /** The delivery-limit notice was confirmed: back to the previous step, as its address answer "no" does. */
    fun onNotDeliveryLimitConfirmed() = onAddressButtonClicked(false)

    /** A confirmation was given on the list: its payment methods are loaded again. */
    fun onConfirmResult() = loadPaymentList()

    /**
     * Builds the Oney info arguments from the cart (an empty article list when there is no cart)
     * together with the option's payment. When neither the model nor the loaded list yields a
     * payment, nothing opens. The event is sent from the io dispatcher, which the channel accepts
     * from any thread.
     */
    fun onEvneRaClick(model: PaymentOption2.OneyPaymentOption) {
        launchWithErrorLogging(dispatchers.io()) {
            val cartItems = checkoutDataInteractor.loadCart()
            val products = cartItems?.let { it.flattenItems() }
            val articles = products?.map { EvneRaNavigationArgument.ArticleDescription(it.id, it.qty) }.orEmpty()
            val evneRaNavigationArgument = EvneRaNavigationArgument.PaymentEvneRaArgument(
                articles
            )
            val payment = model.getPayment() ?: findPaymentById(model.id) ?: return@launchWithErrorLogging
            val args = Bundle().apply {
                putParcelable("ARG_ONEY_INFO_DATA_TEMPLATE", evneRaNavigationArgument)
                putParcelable("ARG_PAYMENT_UI", payment)
            }
            send(PaymentListEvent.Open("de.lanvivex.checkout.ui.fragment.oney.EvneRaFragment", args))
        }
    }

    fun onPaymentClick(model: PaymentOption2) {
        selectPaymentModelInternal(model = model)
    }

    /**
     * Unlike the other actions, this bypasses events and has the given handler submit the payment
     * form with the given router.
     */
    fun attach(
        handler: SessionHelper,
        router: AppRouter
    ) {
        launchWithErrorLogging(dispatchers.io()) {
            // The form is submitted on main once the guest status is known.
            val isGuest = userInteractor.observeIsGuest().firstOrNull() == true

            withContext(dispatchers.main()) {
                handler.submitPaymentForm(router, isGuest)
            }
        }
    }

    /**
     * loadingState is cleared first so both outcomes end the spinner. On success the error flag is
     * reset and the 3-D Secure data and mapped holders are published; the Oney check then suspends
     * this coroutine until its answer is in. On failure only lastError picks the dialog: error
     * kinds other than the two handled ones just show the error state.
     */
    private suspend fun submitPaymentResult(
        result: Result<PaymentListResult>,
        productItems: List<ShortProductUi>,
        shippingAddress: ShippingAddressUI,
        isSecurityOrderChecked: Boolean
    ) {
        stateHolder.loadingState.value = false

        result.onSuccess { paymentResult ->
            stateHolder.errorState.value = false
            stateHolder.threeDSecureState.value = paymentResult.threeDSecureUI
            stateHolder.paymentsState.value = paymentHolderMapper.toPaymentHolders(paymentResult.payments)
            paymentResult.payments.indexOfFirst { it.alias == "be2bill_oney_x3" }.let {
                if (it != -1) {
                    fetchOneyAvailability(it, productItems, shippingAddress, isSecurityOrderChecked)
                }
            }
        }
        result.onFailure {
            stateHolder.errorState.value = true
            when (val error = paymentInteractor.lastError) {
                null -> {}
                is AddressbookError -> showAddressbookError(error)
                is DeliveryLimitError -> showDeliveryLimitError(error)
            }
        }
    }

    /**
     * Resolves the payment from the model or, failing that, from the loaded list, and stops
     * silently when neither has one. A null payment action is simply left out of the step-4
     * checkout event, while the tracker still receives that null action.
     */
    private fun selectPaymentModelInternal(model: PaymentOption2) {
        launchWithErrorLogging(dispatchers.io()) {
            val payment = model.getPayment() ?: findPaymentById(model.id) ?: return@launchWithErrorLogging
            val products = checkoutDataInteractor.loadCart()?.let { it.flattenItems() } ?: emptyList()
            val productActions = productItemMapper.mapItems(products)
            // The payment, and for an option of a grouped payment its type, are saved before tracking
            // and opening the next step. The next step therefore reads the new selection.
            checkoutDataInteractor.savePayment(payment)
            if (model is PaymentOption2.TextPaymentOption) {
                checkoutDataInteractor.savePaymentType(model.paymentOption)
            }
            val action = paymentActionMapper.toPaymentAction(payment)
            val event = CheckoutAction.Builder()
                .setProducts(productActions)
                .apply { if (action != null) setPayment(action) }
                .setStep(4)
                .build()
            withContext(dispatchers.main()) {
                tracker.trackPaymentSelected(action, event)
                send(PaymentListEvent.OpenWithArguments("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment"))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (paymentCanceled) {
            // The flag is cleared before the notice opens, so it opens once per cancel rather than
            // on every resume.
            paymentCanceled = false
            send(PaymentListEvent.OpenCanceled("de.lanvivex.checkout.ui.dialog.DialogUnsuccPayment"))
        }
    }

    /**
     * Both tracking methods only forward to the tracker and send no navigation.
     */
    fun onBackClick() {
        tracker.trackBack()
    }

    fun trackPaymentNext() {
        tracker.trackPaymentNext()
    }

    /**
     * Mutable backing for the screen state: each override narrows the interface's StateFlow to
     * MutableStateFlow, so the view model writes through stateHolder while the fragment gets only
     * the read-only PaymentListState.
     */
    class PaymentListStateHolder : PaymentListState {
        /**
         * null means not loaded yet, which the lookups and the Oney patch treat as nothing to do;
         * an empty list means loaded with no methods.
         */
        val payments = MutableStateFlow<List<PaymentOption2>?>(null)

        val threeDSecure = MutableStateFlow<ThreeDSecureUI?>(null)

        val loading = MutableStateFlow(false)

        val error = MutableStateFlow(false)

        val paymentIcons = MutableStateFlow<List<String>?>(null)

        val confirmationFlag = MutableStateFlow(false)

        val submitting = MutableStateFlow(false)

        override val threeDSecureState: MutableStateFlow<ThreeDSecureUI?>
            get() = threeDSecure

        override val paymentsState: MutableStateFlow<List<PaymentOption2>?>
            get() = payments

        override val loadingState: MutableStateFlow<Boolean>
            get() = loading

        override val errorState: MutableStateFlow<Boolean>
            get() = error

        override val paymentIconsState: MutableStateFlow<List<String>?>
            get() = paymentIcons
    }

    /**
     * The read-only view given out as state; it exposes five of the holder's flows.
     */
    interface PaymentListState {

        val threeDSecureState: StateFlow<ThreeDSecureUI?>

        val paymentsState: StateFlow<List<PaymentOption2>?>

        val loadingState: StateFlow<Boolean>

        val errorState: StateFlow<Boolean>
        val paymentIconsState: StateFlow<List<String>?>
    }
}
