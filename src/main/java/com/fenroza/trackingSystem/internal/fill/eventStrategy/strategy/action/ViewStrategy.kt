/*
 * Handles two raw types, "view" and "toggle", with one ViewPropertyFabric, so both produce events
 * the same way.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.action.ViewPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class ViewStrategy : EventStrategy {
    /**
     * Because EventContext picks the first match in list order, neither type may appear in a
     * strategy listed earlier.
     */
    override val eventTypes: List<String> = listOf("view", "toggle")
    override val property: BasePropertyFabric by lazy { ViewPropertyFabric() }
    /**
     * Defers to EventStrategy's default build, with the fabric as the only difference.
     */
    override suspend fun build(event: RawEvent<*>): Event = super.build(event)
}
