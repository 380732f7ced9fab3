/*
 * Claims raw events of type "page_view" for EventContext and supplies a PageViewPropertyFabric.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.action

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.action.PageViewPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class PageViewStrategy : EventStrategy {
    override val eventTypes: List<String> = listOf("page_view")
    /**
     * Created lazily on first access to property and reused for every later build.
     */
    override val property: BasePropertyFabric by lazy { PageViewPropertyFabric() }
    /**
     * Delegates to EventStrategy's default build, so page views differ from other events only
     * through their fabric.
     */
    override suspend fun build(event: RawEvent<*>): Event = super.build(event)
}
