/*
 * Declares the single decorator property that every property fabric must expose.
 */
package com.fenroza.trackingSystem.internal.fill.decoratorFabric.base

import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.PropertyDecorator

internal interface BasePropertyFabric {

    val decorator: PropertyDecorator
}
