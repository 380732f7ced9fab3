/*
 * Connects "web_link" events to a WebLinkPropertyFabric, which the inherited build uses to fill
 * each new Event.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.WebLinkPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

/**
 * Стратегия парсинга событий веб-ссылок
 */
internal class WebLinkStrategy : EventStrategy {

    override val eventTypes = listOf("web_link")

    /**
     * Created once, on first read such as the first build, then reused.
     */
    override val property: BasePropertyFabric by lazy { WebLinkPropertyFabric() }
}
