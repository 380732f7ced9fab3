/*
 * Ties events of type "api_response" to an ApiResponsePropertyFabric, whose decorator the
 * inherited build uses to fill each new Event.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.ApiResponsePropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия обогащения событий API ответа
 */
internal class ApiResponseStrategy : EventStrategy {

    override val eventTypes = listOf("api_response")

    /**
     * Created on first read, such as the first build, then reused for later events.
     */
    override val property: BasePropertyFabric by lazy { ApiResponsePropertyFabric() }
}
