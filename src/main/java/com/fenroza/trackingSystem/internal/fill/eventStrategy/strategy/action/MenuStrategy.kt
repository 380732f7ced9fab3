/*
 * Claims raw events of type "menu" for EventContext and supplies a MenuPropertyFabric.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.action.MenuPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class MenuStrategy : EventStrategy {
    override val eventTypes: List<String> = listOf("menu")
    /**
     * Created lazily on first access, then reused for every later build by this instance.
     */
    override val property: BasePropertyFabric by lazy { MenuPropertyFabric() }
    /**
     * Defers entirely to EventStrategy's default build, so menu events differ from others only
     * through their fabric.
     */
    override suspend fun build(event: RawEvent<*>): Event = super.build(event)
}
