/*
 * Claims raw events of type "motion" for EventContext and supplies a MotionPropertyFabric.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.action.MotionPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class MotionStrategy : EventStrategy {
    override val eventTypes: List<String> = listOf("motion")
    /**
     * Built on first access and then kept for the lifetime of this strategy instance.
     */
    override val property: BasePropertyFabric by lazy { MotionPropertyFabric() }
    /**
     * No motion-specific logic: the build is EventStrategy's default, varying only through the
     * fabric above.
     */
    override suspend fun build(event: RawEvent<*>): Event = super.build(event)
}
