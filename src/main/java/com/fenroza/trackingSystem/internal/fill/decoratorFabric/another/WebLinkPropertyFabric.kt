/*
 * Supplies the decorator chain for web link events. IdDecorator is outermost, followed by
 * SessionDecorator, EventNameDecorator and TimeDecorator, with WebLinkDecorator innermost. The
 * chain is created on first read and reused for this fabric instance.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.other.WebLinkDecorator

internal class WebLinkPropertyFabric : BasePropertyFabric {

    /**
     * The layer order is identical to the manual and performance fabrics; only the innermost,
     * argument-free decorator is specific to web link events.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            SessionDecorator(
                EventNameDecorator(
                    TimeDecorator(
                        WebLinkDecorator()
                    )
                )
            )
        )
    }

}
