/*
 * Converts a collected RawEvent into a sendable Event. It picks a strategy by the raw event's
 * type, lets that strategy build the event, and records the result in a LastEventHolder found in
 * the DI container's store. Choosing and building each run under ExceptionCollector, and makeEvent
 * returns null when either step fails or yields nothing.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.LastEventHolder
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.InputViewStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.MenuStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.MotionStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.PageViewStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.SystemButtonStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action.ViewStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.ApiResponseStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.ApplicationStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.CustomStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.ManualStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.NotificationStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.PerformanceStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another.WebLinkStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.screen.ScreenStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "EventContext"

/**
 * The default list order matters: chooseStrategy takes the first strategy whose eventTypes
 * contains the raw type, so a type listed by two strategies always goes to the earlier one.
 */
internal class EventContext(
    private var strategies: List<EventStrategy> = listOf(
        ScreenStrategy(), ApplicationStrategy(),
        ViewStrategy(), MotionStrategy(), MenuStrategy(), SystemButtonStrategy(),
        ManualStrategy(), InputViewStrategy(), PageViewStrategy(), ApiResponseStrategy(),
        NotificationStrategy(), PerformanceStrategy(), WebLinkStrategy(), CustomStrategy()
    )
) {
    /**
     * Resolved from the DI store on first access, which happens only inside the building step
     * after a strategy has produced an event, so any failure here is caught there too.
     */
    private val lastEventHolder: LastEventHolder by lazy {
        DIContainer.instance.store?.firstOrNull { it is LastEventHolder } as LastEventHolder
    }

    private fun chooseStrategy(rawEvent: RawEvent<*>): EventStrategy {
        // A type that no strategy lists throws IllegalStateException instead of returning a
        // default strategy.
        return strategies.firstOrNull { rawEvent.type in it.eventTypes }
            ?: throw IllegalStateException("Strategy ${rawEvent.type} doesn't define")
    }

    internal suspend fun makeEvent(rawEvent: RawEvent<*>): Event? {
        // A failed choice is absorbed here: strategy stays null, the build below is skipped, and
        // makeEvent returns null.
        val strategy = ExceptionCollector.catching { chooseStrategy(rawEvent) }.getOrNull()
        // The "null" text is used only in the log line, so an unmatched type is still visible in
        // the logs.
        val strategyName = strategy?.javaClass?.simpleName ?: "null"

        TSLogger.log(TAG, "Convert raw to event through $strategyName")

        return ExceptionCollector.catchingSuspend {
            // Only a non-null built event is recorded, and it is recorded before it is returned to
            // the caller.
            strategy?.build(rawEvent)?.also { e ->
                lastEventHolder.setEvent(this@EventContext, e)
            }
        }.getOrNull()
    }
}
