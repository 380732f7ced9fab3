/*
 * Copies manually supplied key-value parameters into an event's properties after passing the map
 * through encryptParams with the MANUAL_PARAMS key. Payloads that are not a HashMap are ignored.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.manual

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.encryptParams

internal class ManualDecorator @JvmOverloads constructor(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        fillProperties(rawEvent, event)
    }

    private fun fillProperties(rawEvent: RawEvent<*>, event: Event) {
        // Only map payloads continue; their entries are then treated as String to String.
        if (rawEvent.data is HashMap<*, *>) {
            val map: HashMap<String, String> = (rawEvent.data as? HashMap<String, String>).encryptParams(MANUAL_PARAMS)
            // putAll replaces any existing property that has the same key.
            event.property.putAll(map)
        }
    }
}
