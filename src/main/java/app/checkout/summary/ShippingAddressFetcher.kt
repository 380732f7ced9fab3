package app.checkout.summary

import de.lanvivex.domain.checkout.data.ShippingAddressUI

/**
 * Handler responsible for fetching the shipping address based on its ID.
 * It is used when the shipping address is different from the billing address.
 */
class ShippingAddressFetcher(
    /** Reference to the presenter to access other elements of the flow (e.g. storage). */
    private val presenter: CheckoutSummaryPresenter,

    /** Model containing shipping address and billing address ID. */
    private val shippingAddress: ShippingAddressUI
) {
    /**
     * Loads the profile of the shipping address by its ID.
     *
     * @return Shipping address
     */
    suspend operator fun invoke() =
        presenter.stateStore.loadProfileById(shippingAddress.shippingAddressId)
}
