package scopes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The block pauses while below STARTED and is cancelled when the lifecycle is destroyed.
 */
fun LifecycleOwner.launchWhenStarted(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
    }
}
