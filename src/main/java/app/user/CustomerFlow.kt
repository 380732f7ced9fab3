/*
 * Wraps an upstream flow so that each value it emits reaches the collector as a Customer, mapped
 * by CustomerMapperFlow.
 */
package app.user

import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerFlow(
    private val flow: Flow<Any?>,
    private val source: CustomerSource
) : Flow<Customer> {

    override suspend fun collect(collector: FlowCollector<Customer>) {
        flow.collect(CustomerMapperFlow(collector, source))
    }
}
