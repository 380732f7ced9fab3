/*
 * Routes "custom" events to a CustomPropertyFabric, which supplies the decorator that fills each
 * Event made by the inherited build.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.CustomPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия для заполнения кастомных событий
 */
internal class CustomStrategy : EventStrategy {
    override val eventTypes = listOf("custom")
    /**
     * Because this is lazy, the fabric is made only once the property is first read.
     */
    override val property: BasePropertyFabric by lazy { CustomPropertyFabric() }
}
