/*
 * Supplies the decorator chain for application events. The nesting runs IdDecorator,
 * SessionDecorator, ShowAppDecorator, TimeDecorator, then EventNameDecorator, which is innermost
 * and is built here without any wrapped decorator.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.app.ShowAppDecorator

internal class ApplicationPropertyFabric : BasePropertyFabric {

    /**
     * The chain is built lazily, once per fabric instance. ShowAppDecorator sits between the
     * session and time layers, so this order differs from every other fabric in this package.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                ShowAppDecorator(
                    TimeDecorator(
                        EventNameDecorator(

                        )
                    )
                )
            )
        )
    }

}
