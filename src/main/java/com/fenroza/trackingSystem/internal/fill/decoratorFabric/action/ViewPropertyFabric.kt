/*
 * Builds the decorator chain used for view-action events. Its nesting differs from the other
 * action chains: EventNameDecorator sits directly inside IdDecorator, SessionDecorator sits inside
 * TimeDecorator, and ActionScreenDecorator wraps ViewActionDecorator instead of being the
 * innermost link.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.action

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.action.ViewActionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen.ActionScreenDecorator

internal class ViewPropertyFabric : BasePropertyFabric {

    /**
     * Built once on the first read through a synchronized lazy, then reused by later reads.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            EventNameDecorator(
                TimeDecorator(
                    SessionDecorator(
                        ActionScreenDecorator(
                            ViewActionDecorator()
                        )
                    )
                )
            )
        )
    }

}
