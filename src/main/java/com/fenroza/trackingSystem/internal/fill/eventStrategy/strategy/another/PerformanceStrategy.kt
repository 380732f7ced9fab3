/*
 * Connects "performance" events to a PerformancePropertyFabric. The default build creates the
 * Event from the raw action and type, and the fabric's decorator then fills its remaining fields.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.PerformancePropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия парсинга события перформанса
 */
internal class PerformanceStrategy : EventStrategy {

    override val eventTypes = listOf("performance")

    override val property: BasePropertyFabric by lazy { PerformancePropertyFabric() }
}
