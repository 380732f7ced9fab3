/*
 * Supplies the decorator chain for manual events. IdDecorator wraps SessionDecorator, which wraps
 * EventNameDecorator, then TimeDecorator, with ManualDecorator innermost. The chain is created the
 * first time decorator is read and is reused for that fabric afterwards.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.manual.ManualDecorator

internal class ManualPropertyFabric : BasePropertyFabric {

    /**
     * This ordering matches the performance and web link fabrics; only the innermost decorator
     * differs.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                EventNameDecorator(
                    TimeDecorator(
                        ManualDecorator()
                    )
                )
            )
        )
    }
}
