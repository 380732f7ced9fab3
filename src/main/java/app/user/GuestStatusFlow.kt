/*
 * Adapts an upstream flow into guest Booleans, using a new GuestStatusMapper for each collection.
 */
package app.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GuestStatusFlow(
    private val flow: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            GuestStatusMapper(collector)
        )
    }
}
