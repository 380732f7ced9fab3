/*
 * Initializes SyncManager with this provider's context the first time the app process reaches the
 * started state, using the process lifecycle instead of initializing inside onCreate.
 */
package de.lanvivex.communicator.provider

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.sync.SyncManager

class CommunicatorProvider : InitProvider(), DefaultLifecycleObserver {

    override fun onCreate(): Boolean {
        processLifecycle.addObserver(this)
        // Returning false tells Android the provider did not load successfully.
        return false
    }

    // Initializes once on the first process start, then stops observing.
    override fun onStart(owner: LifecycleOwner) {
        SyncManager.initialize(context)
        processLifecycle.removeObserver(this)
    }

    val processLifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle
}
