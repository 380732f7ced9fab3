/*
 * Starts flow collection or sharing in a caller-given scope.
 */
package app.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

/**
 * Collects only while the lifecycle is at least STARTED and runs callback for each item.
 * Cancelling the returned Job stops collection.
 */
fun <T> Flow<T>.collectInLifecycle(
        lifecycleOwner: LifecycleOwner,
        coroutineScope: CoroutineScope,
        callback: (T) -> Unit
    ): Job = flowWithLifecycle(lifecycleOwner.lifecycle)
                .onEach { callback(it) }
                .launchIn(coroutineScope)

/**
 * Emissions interleave as they arrive, so the StateFlow holds whichever flow emitted last,
 * starting from initialValue.
 */
@Suppress("SpreadOperator")
fun <T> combineToStateIn(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T,
    vararg flows: Flow<T>
): StateFlow<T> =
    merge(*flows).stateIn(scope, started, initialValue)
