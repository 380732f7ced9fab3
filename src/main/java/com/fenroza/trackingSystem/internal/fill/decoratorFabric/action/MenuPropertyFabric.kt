/*
 * Builds the decorator chain used for menu events. IdDecorator wraps SessionDecorator, which wraps
 * EventNameDecorator, then TimeDecorator, then MenuDecorator, with ActionScreenDecorator innermost
 * and taking no inner decorator. Only the action decorator differs from the input-view chain.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.action

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.action.MenuDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen.ActionScreenDecorator

internal class MenuPropertyFabric : BasePropertyFabric {

    /**
     * Built once on the first read through a synchronized lazy, then reused by every later read on
     * this instance.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                EventNameDecorator(
                    TimeDecorator(
                        MenuDecorator(
                            ActionScreenDecorator()
                        )
                    )
                )
            )
        )
    }

}
