/*
 * Declares the screen strategy, which claims the raw events coming from activities, fragments,
 * dialog fragments, alert dialogs and Compose navigation destinations. It leaves event building to
 * the default EventStrategy build.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.screen

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.screen.ScreenPropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class ScreenStrategy : EventStrategy {

    override val eventTypes = listOf(
        "activity",
        "fragment",
        "dialog_fragment",
        "alert_dialog",
        "compose_nav_destination",
    )

    /**
     * Created on first access, so a strategy that never builds an event never creates its
     * ScreenPropertyFabric.
     */
    override val property: BasePropertyFabric by lazy { ScreenPropertyFabric() }

    override suspend fun build(event: RawEvent<*>): Event {
        return super.build(event)
    }
}
