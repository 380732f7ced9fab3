/*
 * Ties "application" events to an ApplicationPropertyFabric. The inherited build copies the raw
 * action and type into a new Event, and then the fabric's decorator fills in the rest.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.ApplicationPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия обогащения событий приложения
 */
internal class ApplicationStrategy : EventStrategy {
    /**
     * Фабрика декоратора для заполнения полей событий приложения
     */
    override val property: BasePropertyFabric by lazy { ApplicationPropertyFabric() }
    override val eventTypes = listOf("application")
}
