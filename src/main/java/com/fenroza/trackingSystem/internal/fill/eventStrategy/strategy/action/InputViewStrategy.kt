/*
 * Claims raw events of type "input_view" for EventContext and supplies their property fabric.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.action.InputViewPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class InputViewStrategy : EventStrategy {
    override val eventTypes: List<String> = listOf("input_view")
    /**
     * The InputViewPropertyFabric is created on first access to property and then reused by this
     * strategy instance.
     */
    override val property: BasePropertyFabric by lazy { InputViewPropertyFabric() }

    /**
     * Adds nothing of its own and defers to EventStrategy's default build.
     */
    override suspend fun build(event: RawEvent<*>): Event = super.build(event)
}
