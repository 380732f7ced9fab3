/*
 * Wraps a pair collector so each value is emitted paired with the same label action given at
 * construction.
 */
package app.res

import kotlinx.coroutines.flow.FlowCollector

class TraceFlowCollector<T : Any?>(
    private val collector: FlowCollector<Pair<T, () -> Unit>>,
    private val label: () -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = value to label
        collector.emit(pair)
    }
}
