package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

/**
 * Интерфейс стратегии обогащения события
 */
internal interface EventStrategy {
    /** Список типов событий, поддерживаемых данной стратегией */
    val eventTypes: List<String>

    /** Фабрика декораторов свойств событий */
    val property: BasePropertyFabric

    /**
     * Строит обогащённое событие из сырых данных
     * @param rawEvent сырое событие
     * @return обогащённое событие
     */
    suspend fun build(rawEvent: RawEvent<*>): Event {
        // A decorator is requested from the fabric on every build call, so the strategy keeps none
        // between events.
        val decorator: PropertyDecorator = property.decorator
        // Only action and type are copied from the raw event here; all other fields are left to
        // the decorator.
        val event = Event(name = rawEvent.action, type = rawEvent.type)
        // The decorator changes this event in place, and that same object is returned.
        decorator.fill(rawEvent, event)
        return event
    }
}
