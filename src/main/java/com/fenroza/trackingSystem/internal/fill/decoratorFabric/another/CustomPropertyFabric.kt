/*
 * Supplies the decorator chain for custom events, and it is the only fabric here without a
 * SessionDecorator layer. The nesting runs IdDecorator, EventNameDecorator, TimeDecorator,
 * CustomEventDecorator, CustomScreenDecorator, then CustomDebuggerDecorator as the innermost
 * layer, which takes no argument.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomDebuggerDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomEventDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomScreenDecorator

internal class CustomPropertyFabric : BasePropertyFabric {

    /**
     * Each wrapper takes the next decorator as its constructor argument, so the written nesting is
     * the wrapping order. The lazy delegate builds the chain once per fabric instance.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            EventNameDecorator(
                TimeDecorator(
                    CustomEventDecorator(
                        CustomScreenDecorator(
                            CustomDebuggerDecorator()
                        )
                    )
                )
            )
        )
    }
}
