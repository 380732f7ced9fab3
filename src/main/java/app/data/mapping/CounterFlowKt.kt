package app.data.mapping

import app.reporting.ErrorReporter
import app.utils.ResourceNameProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Wraps this flow with lazily evaluated tracking calls for a key: collecting evaluates the
 * increment, every emitted value and every caught error evaluate the decrement. As both are
 * lazy, each of them runs at most once. Errors of the wrapped flow are caught and not rethrown.
 */
internal fun <T> Flow<T>.withCounter(): Flow<T> {
    // The key is taken once, when the flow is built, not on each collection.
    val key = ResourceNameProvider().provide(2)
    val increment = lazy { removeCached(key) }
    val decrement = lazy { readCached(key) }

    // After an upstream error the flow completes normally with no further values.
    return CounterFlow(this, increment, decrement).catch {
        decrement.value
    }
}

internal fun readCached(key: String) = ErrorReporter().endTrace(key)
internal fun removeCached(key: String) = ErrorReporter().startTrace(key)
