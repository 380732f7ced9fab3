/*
 * Keeps a navigation controller's destination listener attached only while the surrounding
 * lifecycle is resumed, and reports that attach state to a shared store. The extension runs inside
 * composition, looks up the store from the container, then starts a disposable effect that
 * installs a lifecycle observer. The observer adds the listener and calls
 * setNavControllerState(true) on ON_RESUME, and reverses both on ON_PAUSE. When the effect leaves
 * composition, or its keys change, the same reversal runs before the observer is removed.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.fenroza.trackingSystem.internal.collect.event.ComposeNavDestinationStore
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import androidx.navigation.NavController

private const val TAG = "KmtxComposeNav"

/**
 * Registers a destination change listener on the receiver while the current lifecycle owner is resumed
 * and removes it again on pause or when the effect leaves the composition.
 */
@Composable
fun NavController.applyDestinationChangeLsn(): NavController {
    TSLogger.log(TAG, "applyDestinationChangeLsn")

    // A ComposeNavDestinationStore must already be registered in the container's store list; if
    // none is found, the null result makes the cast throw.
    val store: ComposeNavDestinationStore = DIContainer.instance.store
        ?.firstOrNull { it is ComposeNavDestinationStore } as ComposeNavDestinationStore

    // state observer - we are inside a composable
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val listener = ComposeDestinationChangeListener()

    // Keyed on both the lifecycle and the controller, so a change in either disposes the old
    // observer and registers a fresh one.
    DisposableEffect(lifecycle, this) {

        val observer = object : LifecycleEventObserver {
            fun dispose() {
                TSLogger.log(TAG, "Lifecycle observer in disposable effect -> dispose")

                this@applyDestinationChangeLsn.removeOnDestinationChangedListener(listener)

                store.setNavControllerState(false)
            }

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    TSLogger.log(TAG, "Lifecycle observer in disposable effect -> ON_RESUME")

                    this@applyDestinationChangeLsn.addOnDestinationChangedListener(listener)

                    store.setNavControllerState(true)
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    TSLogger.log(TAG, "Lifecycle observer in disposable effect -> ON_PAUSE")

                    this@applyDestinationChangeLsn.removeOnDestinationChangedListener(listener)

                    store.setNavControllerState(false)
                }
            }
        }

        // A lifecycle that is already resumed replays its events to a new observer, so ON_RESUME
        // runs immediately and the listener attaches at once.
        lifecycle.addObserver(observer)

        onDispose {
            TSLogger.log(TAG, "Disposable effect -> onDispose")

            // Detaching here as well as on ON_PAUSE ensures that leaving composition while resumed
            // does not keep the listener on the controller.
            observer.dispose()

            lifecycle.removeObserver(observer)
        }
    }

    // Returns the receiver so the call can be chained.
    return this
}
