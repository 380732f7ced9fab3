/*
 * Remembers the last Compose screen passed to store and mirrors its destination into the shared
 * ActiveScreenStore. store swaps the previous destination for the new one. setNavControllerState
 * adds or removes the current destination as the navigation controller becomes active or inactive.
 * While inactive, getLastComposeScreen reports null, but the screen is still kept for when the
 * controller becomes active again.
 */
package com.fenroza.trackingSystem.internal.collect.event

import com.fenroza.trackingSystem.internal.collect.model.info.ComposeScreenInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger

internal class ComposeNavDestinationStore {

    companion object {
        private const val TAG = "ComposeNavDestStore"
    }

    private var active: Boolean = false

    /**
     * Looked up once, on first use. If the container holds no ActiveScreenStore, the cast throws
     * at that point.
     */
    private val activeScreenStore: ActiveScreenStore by lazy {
        DIContainer.instance.store?.find { item ->
            item is ActiveScreenStore
        } as ActiveScreenStore
    }

    private var _lastComposeScreen: ComposeScreenInfo? = null
    /**
     * The setter keeps the backing copy equal to this value, so both always name the same screen.
     */
    private var lastComposeScreen: ComposeScreenInfo? = null
        set(value) {
            field = value
            _lastComposeScreen = value
        }

    fun getLastComposeScreen(): ComposeScreenInfo? {
        TSLogger.log(
            TAG,
            "get lastComposeScreen -> ${if (active) lastComposeScreen else null}"
        )
        return if (active) lastComposeScreen else null
    }

    fun setNavControllerState(active: Boolean) {
        TSLogger.log(TAG, "setNavControllerState active = $active")
        val lastScreen = _lastComposeScreen
        if (lastScreen != null) {
            val lastScreenDestination = lastScreen.destination.get()
            // A destination that has already been collected is neither added nor removed.
            if (lastScreenDestination != null) {
                if (active) {
                    activeScreenStore.add(
                        lastScreenDestination,
                        lastScreen.screenId
                    )
                } else {
                    activeScreenStore.remove(lastScreenDestination)
                }
            }
        }
        // The flag changes after the store update and only affects what getLastComposeScreen
        // returns.
        this.active = active
    }

    fun store(csi: ComposeScreenInfo) {
        TSLogger.log(TAG, "store $csi")
        val lastScreenDestination = _lastComposeScreen?.destination?.get()
        if (lastScreenDestination != null) {
            activeScreenStore.remove(lastScreenDestination)
        }
        // The new screen is added to ActiveScreenStore whether or not the controller is active.
        this.lastComposeScreen = csi
        val nextScreen = _lastComposeScreen
        if (nextScreen != null) {
            val nextScreenDestination = nextScreen.destination.get()
            if (nextScreenDestination != null) {
                activeScreenStore.add(nextScreenDestination, nextScreen.screenId)
            }
        }
    }
}
