/*
 * Handles "notification" events by lending a NotificationPropertyFabric to the shared build of
 * EventStrategy.
 */
package com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.another.NotificationPropertyFabric
import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.eventStrategy.strategy.base.EventStrategy

internal class NotificationStrategy : EventStrategy {

    /**
     * Built lazily on first access and kept for later events.
     */
    override val property: BasePropertyFabric by lazy { NotificationPropertyFabric() }

    override val eventTypes = listOf("notification")
}
