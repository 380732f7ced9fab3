/*
 * Turns order-screen navigation requests into NavigationTarget values on one shared flow that the
 * order screen collects. Each suspend method emits exactly one target. With no collector, an
 * emitted target is lost; with a slow collector, one target waits in the buffer and a further emit
 * suspends until it is taken.
 */
package navigation

import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import navigation2.NavigationTarget

/** The screens the order details lead to, as targets the order screen opens. */
class OrderNavigator {

    /**
     * No replay, so a collector that subscribes late never sees earlier targets.
     */
    private val destinations = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 1)

    /**
     * Exposed read-only, so only this class can emit.
     */
    fun getDestinations(): SharedFlow<NavigationTarget> = destinations

    suspend fun navigateToCheckout() = destinations.emit(NavigationTarget.NewOrderSummary)

    suspend fun navigateToMissingAddresses() = destinations.emit(NavigationTarget.CreateAddress)

    suspend fun navigateToShippingAddressSelection() = destinations.emit(NavigationTarget.SelectShippingAddress)

    suspend fun navigateToBillingAddressSelection() = destinations.emit(NavigationTarget.SelectBillingAddress)

    suspend fun navigateToPaymentMethodSelection() = destinations.emit(NavigationTarget.SelectPayment)

    suspend fun openReturn(url: String) = destinations.emit(NavigationTarget.Return(url))

    suspend fun navigateToTracking(url: String) = destinations.emit(NavigationTarget.Tracking(url))

    /**
     * A null trackingNumber is passed on unchanged.
     */
    suspend fun navigateToItems(orderId: String, packageLogisticId: String, trackingNumber: String?) =
        destinations.emit(NavigationTarget.ItemsList(orderId, packageLogisticId, trackingNumber))

    suspend fun navigateBack() = destinations.emit(NavigationTarget.Back)

    suspend fun navigateTo(destination: String, arguments: Bundle) =
        destinations.emit(NavigationTarget.CustomDestination(destination, arguments))

    suspend fun navigateToRate(orderId: String) = destinations.emit(NavigationTarget.RateOrder(orderId))
}
