/*
 * Runs callback on every resume of the owner, not only the next one.
 */
package app.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

inline fun LifecycleOwner.runOnResume(
    crossinline callback: () -> Unit
) {
    lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                callback()
            }
        }
    )
}
