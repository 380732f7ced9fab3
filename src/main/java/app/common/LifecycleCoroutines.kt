package app.common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import kotlinx.coroutines.launch

/**
 * Runs block once, when the owner is or becomes resumed; it is skipped if the owner is destroyed
 * first.
 */
fun LifecycleOwner.launchWhenResumed(
        block: () -> Unit
) {
    lifecycleScope.launch {
        withResumed { block() }
    }
}
