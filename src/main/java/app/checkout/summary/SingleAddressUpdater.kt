package app.checkout.summary

import de.lanvivex.domain.address.data.AddressUI
import kotlinx.coroutines.CoroutineScope

/**
 * Handler that updates the UI with a single address.
 *
 * Passes the address as a one-element list to the view.
 */
class SingleAddressUpdater(
    /** Reference to the presenter to access the view. */
    private val presenter: CheckoutSummaryPresenter,

    /** The address to be displayed. */
    private val address: AddressUI
) {
    /**
     * Shows the single address in the view.
     *
     * @param scope The coroutine scope in which this handler executes (unused).
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        presenter.view?.showAddresses(listOf(address))
}
