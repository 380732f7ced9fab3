/*
 * Listens for Navigation destination changes and, on each one, registers a screen id for the
 * destination, wraps destination, controller and id in a ComposeScreenInfo, sends a show event
 * through the EventPipeline, then records that info in the ComposeNavDestinationStore. All three
 * collaborators are looked up lazily from the DI container, so it must hold them before the first
 * destination change.
 */
package com.fenroza.trackingSystem.internal.collect.event.compose

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.fenroza.trackingSystem.internal.collect.event.ComposeNavDestinationStore
import com.fenroza.trackingSystem.internal.collect.event.lifecycle.ScreenIdManager
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ComposeScreenInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger

class ComposeDestinationChangeListener : NavController.OnDestinationChangedListener {
    /**
     * Takes the first EventPipeline in the container's store; if the store is null or holds none,
     * the cast throws on first access.
     */
    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val screenIdManager: ScreenIdManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ScreenIdManager } as ScreenIdManager
    }

    private val composeNavDestinationStore: ComposeNavDestinationStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ComposeNavDestinationStore } as ComposeNavDestinationStore
    }

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        val screenId = screenIdManager.addScreenId(destination, controller.context)
        val screenInfo = ComposeScreenInfo(destination, controller, screenId)

        eventPipeline.trySend(RawEvent.makeEvent("show", screenInfo))
        composeNavDestinationStore.store(screenInfo)

        TSLogger.log("KmtxComposeNav", "onDestinationChanged, $destination, $arguments, $eventPipeline")
    }
}
