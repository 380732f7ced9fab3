package app.checkout.summary

import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.CoroutineScope

/**
 * Handler that is launched for a loaded customer.
 * Refreshes the checkout's status and, if the customer is not anonymous, loads the coupon data.
 */
class CustomerAnonymityHandler(
    /** Reference to the presenter used to update the view and status. */
    private val presenter: CheckoutSummaryPresenter,

    /** Customer object containing information about the user and its anonymity status. */
    private val customer: Customer
) {
    /**
     * Refreshes the summary and, if the user is not anonymous, loads coupon availability.
     *
     * @param scope CoroutineScope in which this handler executes (unused).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs for every customer, anonymous ones included.
        presenter.refreshSummary()
        // Coupon availability is loaded only for non-anonymous customers, and always after the
        // summary refresh.
        if (customer.anonymous) return else presenter.loadCouponAvailability()
    }
}
