/*
 * Wraps a flow so each emitted API result reaches the collector as a guest Boolean.
 */
package app.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestFlow(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(GuestFlowMapper(collector))
    }
}
