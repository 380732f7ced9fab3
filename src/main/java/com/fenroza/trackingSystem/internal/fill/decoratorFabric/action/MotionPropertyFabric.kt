/*
 * Builds the decorator chain used for motion events. IdDecorator wraps SessionDecorator, which
 * wraps EventNameDecorator, then TimeDecorator, with MotionDecorator innermost. Unlike the menu
 * and input-view chains, this chain has no ActionScreenDecorator.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.action

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.action.MotionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator

internal class MotionPropertyFabric : BasePropertyFabric {

    /**
     * Built once on the first read through a synchronized lazy, then reused afterward.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                EventNameDecorator(
                    TimeDecorator(
                        MotionDecorator()
                    )
                )
            )
        )
    }

}
