/*
 * Decorator whose fillInternal only calls Ext's applicationIsOpen on the raw event with an empty
 * block, so it writes no properties to the event itself.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.send.model.pojo.Event

internal class IgnoreDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {
    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        with(Ext) { rawEvent.applicationIsOpen {

        } }
    }
}
