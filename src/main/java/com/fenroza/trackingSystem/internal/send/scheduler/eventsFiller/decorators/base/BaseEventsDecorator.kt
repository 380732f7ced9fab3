/*
 * Runs a chain of steps over one shared event list. Each step edits the list in fillInternal,
 * guarded by ExceptionCollector.catchingSuspend, then passes the same list to the decorator it
 * wraps, so the outermost step runs first. Every step logs the list before and after its edit.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base

import android.content.Context

import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.TSLogger

abstract class BaseEventsDecorator(
    private val decorator: BaseEventsDecorator? = null
) : EventsDecorator {

    /**
     * Resolved on first use by taking the first Context in the DI store; the cast throws if the
     * store is null or holds no Context.
     */
    val ctx: Context by lazy { DIContainer.instance.store?.firstOrNull { it is Context } as Context }

    // Runs this decorator, then hands the events on to the next one in the chain
    override suspend fun fill(events: MutableList<Event>) {
        // The size is taken before fillInternal so the two log lines show the change a step made.
        val eventsSize = events.size
        val eventName = this@BaseEventsDecorator::class.java.simpleName
        TSLogger.logList(eventName, events, "Before size:$eventsSize")
        ExceptionCollector.catchingSuspend {

            fillInternal(events)
        }
        TSLogger.logList(eventName, events, "After size:${events.size}")
        decorator?.fill(events)
    }

    abstract suspend fun fillInternal(events: MutableList<Event>)

    internal suspend fun storage() = PersistentStorage.get(ctx)
}
