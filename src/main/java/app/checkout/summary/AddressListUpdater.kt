package app.checkout.summary

import de.lanvivex.domain.address.data.AddressUI
import kotlinx.coroutines.CoroutineScope

/**
 * Handler that updates the UI with a list of client addresses (shipping and billing).
 * Passes them to the view, without the missing ones.
 */
class AddressListUpdater(
    /** Reference to the presenter to access the view. */
    private val presenter: CheckoutSummaryPresenter,

    /** List of addresses to display in the UI. */
    private val addresses: List<AddressUI?>
) {
    /**
     * Shows the addresses in the view.
     *
     * @param scope The coroutine scope in which this handler executes (unused).
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        presenter.view?.showAddresses(addresses.filterNotNull())
}
