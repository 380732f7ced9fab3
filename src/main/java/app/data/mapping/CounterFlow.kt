package app.data.mapping

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that reads the [increment] lazy on collect and the [decrement] lazy after every emitted value. */
internal class CounterFlow<T>(
    private val source: Flow<T>,
    private val increment: Lazy<*>,
    private val decrement: Lazy<*>,
) : Flow<T> {
    /**
     * The increment lazy is shared by all collections of this flow, so it runs at most once.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        increment.value
        source.collect(CountingCollector(collector))
    }

    private inner class CountingCollector(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {
        /**
         * The decrement runs only after the downstream emit returns normally.
         */
        override suspend fun emit(value: T) {
            downstream.emit(value)
            decrement.value
        }
    }
}
