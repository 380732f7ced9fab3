/*
 * ViewModel for an order's details screen: it loads one order through the reorder repository, maps
 * it into UI state and turns user actions into navigation, clipboard copies, tracking calls and
 * reorders. onEvent dispatches each action, mostly onto coroutines launched with error logging. A
 * successful load fills the shared article-quantity map that a later Reorder sends to the
 * repository, so quantities come from earlier loads. Results reach the UI through orderState and
 * two shared flows, one for error text and one for string resource ids.
 */
package de.lanvivex.profile.fragment.history.details

import app.analytics.events2.PaymentView
import androidx.lifecycle.SavedStateHandle
import actions.OrderUiActionHandler
import app.checkout.address.CheckoutInteractor
import de.lanvivex.domain.cartv7.data.SectionModel
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.domain.profile.history.data.ReorderDecision
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageUI
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.CopyOrderNumber
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.CopyPackageNumber
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.CopyTrackingNumber
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.LoadOrder
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation.Back
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation.Destination
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation.ItemsList
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation.RateOrder
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Navigation.TrackPackage
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Reorder
import de.lanvivex.profile.fragment.history.details.OrderDetailsAction.Return
import de.lanvivex.profile.fragment.history.details.models.mappers.OrderUiModelMapper
import de.lanvivex.profile.fragment.history.details.models.mappers.ShortProductUiToProductItemActionMapper
import dispatchers.DispatcherProvider
import io.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import app.orderhistory.DateLabelProvider
import navigation.OrderNavigator
import org.mapstruct.factory.Mappers
import orderhistory.reorder.ReorderRepositoryImpl
import res.R
import app.order.OrderState
import app.order.OrderStateImpl

class OrderDetailsViewModel(
    private val orderHistoryInteractor: ReorderRepositoryImpl,
    private val checkoutDataInteractor: CheckoutInteractor,
    private val orderNavigator: OrderNavigator,
    private val orderUiActionHandler: OrderUiActionHandler,
    private val orderResourceProvider: DateLabelProvider,
    private val tracker: PaymentView,
    dispatcherProvider: DispatcherProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, tracker, savedStateHandle) {

    /**
     * Order id from saved state under "order_id"; used for loading, tracking and navigation, while
     * Reorder takes the id from the loaded state instead.
     */
    private val orderId: String by savedKeyProperty("order_id")
    /**
     * Passed to showWarning on Back; "Account" is supplied as the fallback value.
     */
    private val sourceScreen by savedStateProperty("source_screen", "Account")

    /**
     * Article id to quantity, sent with a reorder; putAll never removes ids, so entries from
     * earlier loads stay.
     */
    private val articleQuantities = hashMapOf<Long, Int>()
    /**
     * Cleared and refilled with the packages of each successfully loaded order.
     */
    private val packages = arrayListOf<OrderPackageUI>()

    /**
     * Both mappers are built by MapStruct on first use; NONE mode takes no lock on that first
     * access.
     */
    private val orderUiModelMapper: OrderUiModelMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(OrderUiModelMapper::class.java)
    }
    private val shortProductMapper: ShortProductUiToProductItemActionMapper by lazy(LazyThreadSafetyMode.NONE) {
        Mappers.getMapper(ShortProductUiToProductItemActionMapper::class.java)
    }


    /**
     * LoadOrder, Reorder, Navigation and the copy actions run their work inside launched
     * coroutines; Return and the copy actions call the tracker right away, before launching.
     */
    fun onEvent(event: OrderDetailsAction) {
        when (event) {
            is LoadOrder -> launchWithErrorLogging(dispatchers.launchContext()) { loadOrder() }
            is Reorder -> launchWithErrorLogging(dispatchers.launchContext()) {
                // The loading flag is cleared at the end, after whichever of the success or
                // failure handlers ran.
                orderState.isLoading.emit(true)
                // Taken from the loaded order state, so it reflects whatever order was last
                // emitted there.
                val orderId = orderStateHolder.order.value.id
                orderHistoryInteractor.reorder(orderId, articleQuantities)
                    .onSuccess { reorderResult ->
                        val wishlist = orderHistoryInteractor.loadWishlist()
                        val articles = shortProductMapper.convert(
                            data = reorderResult.products,
                            currency = wishlist.currency
                        )
                        // Only the tracking call is moved to the background dispatcher; the rest
                        // stays in the launch context.
                        withContext(dispatchers.background()) {
                            tracker.trackReorder(articles)
                        }
                        // Checkout data is saved before navigating, so the checkout screens opened
                        // below can read it.
                        submitReorder(
                            reorderResult.shippingAddressId,
                            reorderResult.billingAddressId,
                            reorderResult.payment,
                            reorderResult.paymentType,
                            reorderResult.products
                        )
                        // The decision picks the next screen: OK goes straight to checkout, each
                        // other value opens the screen for the missing address or payment choice.
                        when (reorderResult.reorderDecision) {
                            ReorderDecision.OK -> orderNavigator.navigateToCheckout()
                            ReorderDecision.MISSING_ADDRESSES -> orderNavigator.navigateToMissingAddresses()
                            ReorderDecision.NEED_TO_SELECT_SHIPPING_ADDRESS -> orderNavigator.navigateToShippingAddressSelection()

                            ReorderDecision.NEED_TO_SELECT_BILLING_ADDRESS -> orderNavigator.navigateToBillingAddressSelection()
                            ReorderDecision.NEED_TO_SELECT_PAYMENT_METHOD -> orderNavigator.navigateToPaymentMethodSelection()
                        }
                    }.onFailure { throwable ->
                        errorMessages.emit(throwable.message ?: "Error")
                    }
                orderState.isLoading.emit(false)
            }

            is Return -> {
                // Price and currency for the return event come from the loaded order state.
                val order = orderStateHolder.order.value
                tracker.trackReturn(order.id, order.price, order.currency)
                launchWithErrorLogging(dispatchers.launchContext()) { orderNavigator.openReturn(event.url) }
            }

            is Navigation -> {
                launchWithErrorLogging(dispatchers.launchContext()) { handleActionEvent(event) }
            }

            is CopyPackageNumber -> {
                tracker.trackCopyPackageNumber(event.text)
                launchWithErrorLogging(dispatchers.launchContext()) { copyToClipboard("package_number", event.text) }
            }

            is CopyTrackingNumber -> {
                tracker.trackCopyTrackingNumber(event.text)
                launchWithErrorLogging(dispatchers.launchContext()) { copyToClipboard("tracking_number", event.text) }
            }

            is CopyOrderNumber -> {
                tracker.trackCopyOrderNumber(event.text)
                launchWithErrorLogging(dispatchers.launchContext()) { copyToClipboard("order_number", event.text) }
            }
        }
    }

    /**
     * Shows loading, fetches details for the saved order id, and on success updates packages,
     * quantities and the emitted UI model.
     */
    private suspend fun loadOrder() {
        orderState.isLoading.emit(true)
        orderHistoryInteractor.loadOrderDetails(orderId).onSuccess { order ->
            packages.clear()
            packages.addAll(order.packages)

            // Articles of all packages are flattened into one map; with article 7 at qty 2 in one
            // package and qty 3 in a later one, associate keeps 7 to 3.
            order.packages
                .flatMap { it.articles }
                .associate { it.articleId to it.qty }
                .let { articleQuantities.putAll(it) }

            // The mapper receives the provider's date label together with the domain order.
            orderState.order.emit(orderUiModelMapper.toOrderUiModel(order, orderResourceProvider.dateLabel))
        }.onFailure { throwable ->
            errorMessages.emit(throwable.message ?: "Error")
        }
        orderState.isLoading.emit(false)
    }

    /**
     * Runs inside the coroutine launched by onEvent, so navigator calls here may suspend.
     */
    private suspend fun handleActionEvent(event: Navigation) {
        when (event) {
            is TrackPackage -> {
                tracker.trackPackageTracking(orderId)
                orderNavigator.navigateToTracking(event.trackingUrl)
            }

            is ItemsList -> orderNavigator.navigateToItems(
                orderId,
                event.packageLogisticId, event.trackingNumber
            )

            // Back is matched by identity, not with is, and records the source screen before
            // leaving.
            Back -> {
                tracker.showWarning(sourceScreen)
                orderNavigator.navigateBack()
            }

            is Destination -> orderNavigator.navigateTo(event.destination, event.arguments)
            is RateOrder -> orderNavigator.navigateToRate(event.orderId)
        }
    }

    /**
     * After copying, the "copied" string resource id goes to messageFlow for the UI to show.
     */
    private suspend fun copyToClipboard(field: String, data: String) {
        orderUiActionHandler.copyText(field, data)
        messages.emit(R.string.copied_to_clipboard)
    }

    // Hands the reordered articles, payment and addresses over to checkout.
    private suspend fun submitReorder(
        shippingAddressId: Long?,
        billingAddressId: Long?,
        payment: PaymentUI?,
        paymentType: String?,
        products: List<ShortProductUi>
    ) {
        // All products go into a single section whose other two fields are null.
        checkoutDataInteractor.saveArticles(listOf(SectionModel(null, null, products)))
        checkoutDataInteractor.savePayment(payment)
        // The payment type is handed to saveCoupon, and only when it is not null.
        paymentType?.let { checkoutDataInteractor.saveCoupon(it) }
        // With shipping 5 and billing null, ShippingAddressUI(5, 5) is saved; with shipping null,
        // null is saved even if a billing id exists.
        shippingAddressId?.let {
            checkoutDataInteractor.saveShippingAddress(
                ShippingAddressUI(billingAddressId ?: shippingAddressId, shippingAddressId)
            )
        } ?: checkoutDataInteractor.saveShippingAddress(null)
    }

    companion object {}

    /**
     * Streams taken straight from the action handler and the navigator for the UI to collect.
     */
    val actions = orderUiActionHandler.actions()
    val destinations = orderNavigator.getDestinations()

    /**
     * No replay, so text emitted while nobody collects is dropped; one extra buffer slot lets an
     * emit finish without waiting for a slow collector.
     */
    private val errorMessages = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorMessageFlow: Flow<String> = errorMessages

    /**
     * Carries string resource ids, filled only by copyToClipboard.
     */
    private val messages = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val messageFlow: Flow<Int> = messages

    /**
     * Mutable state written by this ViewModel; orderStateHolder exposes the same object through
     * the read-only OrderState type.
     */
    val orderState = OrderStateImpl()
    val orderStateHolder: OrderState = orderState
}
