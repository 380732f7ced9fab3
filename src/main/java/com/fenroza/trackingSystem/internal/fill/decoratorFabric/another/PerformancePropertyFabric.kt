/*
 * Supplies the decorator chain for performance events. IdDecorator is outermost, followed by
 * SessionDecorator, EventNameDecorator and TimeDecorator, with PerformanceDecorator innermost. The
 * chain is created on first read and reused for this fabric instance.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.other.PerformanceDecorator

internal class PerformancePropertyFabric : BasePropertyFabric {

    /**
     * The layer order is identical to the manual and web link fabrics; only the innermost,
     * argument-free decorator is specific to performance events.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                EventNameDecorator(
                    TimeDecorator(
                        PerformanceDecorator()
                    )
                )
            )
        )
    }
}
