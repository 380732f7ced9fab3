/*
 * Collects indexed customers for the checkout summary presenter, resetting its payment job and
 * storing each customer before choosing between a reload and anonymity handling.
 */
package app.checkout.summary

import de.lanvivex.domain.user.data.Customer
import kotlin.collections.IndexedValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CustomerIndexCollector(
    private val presenter: CheckoutSummaryPresenter,
) : FlowCollector<IndexedValue<Customer>> {
    override suspend fun emit(value: IndexedValue<Customer>) {
        val (index, customer) = value
        presenter.paymentScope = Job()
        presenter.customerStore.addCustomer(customer)
        // The first emitted customer only triggers a reload
        if (index == 0) {
            presenter.reload()
        } else {
            // Because withContext suspends emit until the handler returns, the upstream flow
            // cannot deliver the next customer before then.
            withContext(presenter.dispatchers.dispatcher()) {
                CustomerAnonymityHandler(presenter, customer).invoke(this)
            }
        }
    }
}
