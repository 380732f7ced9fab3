/*
 * Decorator in the property chain whose fill step leaves the event as it is; the constructor only
 * hands an optional next decorator to BasePropertyDecorator.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.other

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class PerformanceDecorator(
	decorator: BasePropertyDecorator? = null
) : BasePropertyDecorator(decorator) {
	override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
	
	}
}
