/*
 * Feeds raw events from the pipeline to the scheduler: initialize starts a background coroutine
 * that turns each raw event into an event through the event context and schedules both together.
 * The dependencies are looked up lazily by type in the shared DI container store, so they are
 * resolved on first use, not at construction. startTracking only forwards to the scheduler.
 */
package com.fenroza.trackingSystem.internal.fill

import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.config.Config
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.eventStrategy.EventContext
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.scheduler.EventScheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class EventManager : DIContainerInitializable {

    /**
     * If the store is null or holds no EventContext, the cast throws on first access; the other
     * lookups below behave the same way.
     */
    private val eventContext: EventContext by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventContext } as EventContext
    }

    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val scheduler: EventScheduler by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventScheduler } as EventScheduler
    }

    private val config: Config by lazy {
        DIContainer.instance.store?.firstOrNull { it is Config } as Config
    }

    private suspend fun processFlow() {
        // Events are dropped while the current session is stopped.
        eventPipeline.eventsFlow.collect { rawEvent ->
            ExceptionCollector.catchingSuspend {
                // The flag is read again for each event, so a change affects the next event
                // collected.
                if (!config.getBool("stop_curr_session")) {
                    scheduler.schedule(rawEvent, eventContext.makeEvent(rawEvent))
                }
            }
        }
    }

    /**
     * The launched collector runs on Dispatchers.Default and keeps running as long as the pipeline
     * flow emits.
     */
    private fun trackingFlow(): Job = TrackerScope.launch(
        "Event flow",
        Dispatchers.Default
    ) {
        // Only an exception from the flow itself ends collection here.
        ExceptionCollector.catchingSuspend {
            processFlow()
        }
    }

    override fun initialize() {
        trackingFlow()
    }

    internal fun startTracking() {
        scheduler.startTracking()
    }
}
