/*
 * Launches a coroutine in lifecycleScope that runs block only while the owner is at least RESUMED,
 * suspending it at other times.
 */
package app.lifecycle.ext2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        whenStateAtLeast(Lifecycle.State.RESUMED, block)
    }
}
