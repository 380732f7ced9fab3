package app.checkout.summary

import de.lanvivex.domain.checkout.data.ShippingAddressUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Handler responsible for loading and displaying one or both addresses (shipping/billing)
 * depending on whether they are the same or different. Also completes the presenter's
 * pending shipping and billing address results.
 */
class AddressLoader(
    /** Model containing IDs of shipping and billing addresses. */
    private val shippingAddress: ShippingAddressUI,
    /** Reference to the presenter to access flows and the view. */
    private val presenter: CheckoutSummaryPresenter
) {
    /**
     * Starts the loading of addresses. Handles a case where both addresses are the same
     * (single source) or different (parallel loading).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Equal IDs mean one load serves both roles. bonusScope and couponScope get the same
        // address, and the view gets a one-element list.
        if (shippingAddress.shippingAddressId == shippingAddress.billingAddressId) {
            // Single address – we only load it once
            val address = presenter.stateStore.loadProfileById(shippingAddress.shippingAddressId)
            presenter.bonusScope.complete(address)
            presenter.couponScope.complete(address)
            withContext(presenter.dispatchers.main()) {
                SingleAddressUpdater(presenter, address).invoke(scope)
            }
        } else {
            // Two different addresses - load both at the same time
            val shipping = with(presenter) { scope.asyncCall { ShippingAddressFetcher(presenter, shippingAddress).invoke() } }
            // Both fetches start before either is awaited, so the two loads run at the same time.
            val billing = with(presenter) { scope.asyncCall { BillingAddressFetcher(presenter, shippingAddress).invoke() } }
            // bonusScope always holds the shipping address and couponScope the billing address in
            // this branch.
            presenter.bonusScope.complete(shipping.await())
            presenter.couponScope.complete(billing.await())
            // The list order is fixed: shipping first, billing second.
            val result = listOf(presenter.bonusScope.await(), presenter.couponScope.await())
            withContext(presenter.dispatchers.main()) {
                AddressListUpdater(presenter, result).invoke(scope)
            }
        }
    }
}
