/*
 * Supplies the decorator chain for notification events. It is built lazily, once per fabric
 * instance, with IdDecorator outermost and NotificationDecorator innermost.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.other.NotificationDecorator

internal class NotificationPropertyFabric : BasePropertyFabric {

    /**
     * Here TimeDecorator wraps EventNameDecorator, which is the reverse of the manual, performance
     * and web link chains. Any change to this nesting changes which decorator wraps which, so keep
     * the order deliberate.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                TimeDecorator(
                    EventNameDecorator(
                        NotificationDecorator()
                    )
                )
            )
        )
    }
}
