/*
 * Supplies a fixed chain of property decorators for API response events through the
 * BasePropertyFabric contract. The chain is built from nested constructor calls, with IdDecorator
 * outermost and ApiResponseDecorator innermost. Each fabric instance builds the chain once, the
 * first time decorator is read.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.another

import com.fenroza.trackingSystem.internal.fill.decoratorFabric.base.BasePropertyFabric
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.EventNameDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.IdDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.SessionDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time.TimeDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.other.ApiResponseDecorator

internal class ApiResponsePropertyFabric : BasePropertyFabric {

    /**
     * The lazy delegate waits until the first access to build the chain, then returns that same
     * chain object on every later read.
     */
    override val decorator: PropertyDecorator by lazy {
        IdDecorator(
            EventNameDecorator(
                TimeDecorator(
                    SessionDecorator(
                        ApiResponseDecorator()
                    )
                )
            )
        )
    }

}
