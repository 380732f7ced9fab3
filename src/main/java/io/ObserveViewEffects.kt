/*
 * Composable that collects a flow of one-off effects and passes each one to a callback, but only
 * while the composition's lifecycle owner is at least STARTED.
 */
package io

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Composable
fun <Effect : Any?> ObserveEffects(flow: Flow<Effect>, onEffect: (Effect) -> Unit) {

    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    // Effects are collected on the main thread only while the owner is at least STARTED
    LaunchedEffect(flow, lifecycle) {
        // Collection is cancelled when the owner drops below STARTED and starts again on return.
        // Because onEffect is not a key, a new lambda alone does not restart collection.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                flow.collect(onEffect)
            }
        }
    }
}
