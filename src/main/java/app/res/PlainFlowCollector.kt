/*
 * Wraps a pair collector so each plain value is emitted paired with NoOpAction.
 */
package app.res

import kotlinx.coroutines.flow.FlowCollector

class PlainFlowCollector<T>(
    private val collector: FlowCollector<Pair<T, () -> Unit>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val pair = value to NoOpAction
        collector.emit(pair)
    }
}
