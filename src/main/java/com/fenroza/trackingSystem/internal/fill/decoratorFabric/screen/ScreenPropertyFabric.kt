/*
 * Supplies the decorator chain for screen events, using ScreenEventNameDecorator instead of
 * EventNameDecorator. The nesting runs IdDecorator, SessionDecorator, ScreenEventNameDecorator,
 * TimeDecorator, then ScreenDecorator innermost.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.screen

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen.ScreenDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen.ScreenEventNameDecorator

internal class ScreenPropertyFabric : BasePropertyFabric {
    /**
     * The chain is built lazily, once per fabric instance, so callers that read decorator
     * repeatedly get the same chain object rather than a fresh set of wrappers.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                ScreenEventNameDecorator(
                    TimeDecorator(
                        ScreenDecorator()
                    )
                )
            )
        )
    }
}
