@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FlowCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Runs [block] in a new scope bound to the calling coroutine and returns its result.
 */
public suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = FlowCoroutine(uCont.context, uCont)
        // Runs block undispatched on the caller's thread. Its result comes back directly if it
        // never suspends.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Creates a cold flow that, on every collection, runs [block] in a new scope
 * and hands it the collector.
 */
public fun <T> flow(
    block: suspend CoroutineScope.(FlowCollector<T>) -> Unit
): Flow<T> = object : Flow<T> {
    // Every collect call opens a fresh scope, so block reruns per collector. Collect returns only
    // after block and its launched children finish.
    override suspend fun collect(
        collector: FlowCollector<T>
    ) = coroutineScope {
        block(collector)
    }
}
