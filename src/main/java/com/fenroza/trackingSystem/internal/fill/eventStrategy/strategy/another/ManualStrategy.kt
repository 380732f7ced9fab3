package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.ManualPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия для заполнения ручных событий
 */
internal class ManualStrategy : EventStrategy {
    /**
     * Фабрика декоратора для заполнения полей ручных событий.
     */
    override val property: BasePropertyFabric by lazy { ManualPropertyFabric() }

    /**
     * Only the manual type is listed; build itself comes unchanged from EventStrategy.
     */
    override val eventTypes = listOf("manual")
}
