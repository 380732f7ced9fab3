package app.checkout.summary

import de.lanvivex.domain.checkout.data.ShippingAddressUI

/**
 * Handler responsible for fetching the billing address based on its ID.
 * Used when the shipping and billing addresses do not match.
 */
class BillingAddressFetcher(
    /** Reference to the presenter to access other dependencies. */
    private val presenter: CheckoutSummaryPresenter,

    /** Model containing the shipping and billing address IDs. */
    private val shippingAddress: ShippingAddressUI
) {
    /**
     * Loads billing address profile by the associated billing address ID.
     *
     * @return The resolved billing address
     */
    suspend operator fun invoke() =
        presenter.stateStore.loadProfileById(shippingAddress.billingAddressId)
}
