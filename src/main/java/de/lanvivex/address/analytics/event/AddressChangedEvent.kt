/*
 * Wraps another address event: for a custom-event kit it copies that event's built params and adds
 * an edited flag and an event name, while other kits get the wrapped event's name.
 */
package de.lanvivex.address.analytics.event

import unnamed.AnalyticsKit
import unnamed.CustomEventKit
import unnamed.EditFlags

class AddressChangedEvent(private val parentEvent : AddressEvent) : AddressEvent(parentEvent.addressActions)
{
	override fun addCustomEventParams(kit : CustomEventKit, params : MutableMap < String, Any? >)
	{
		params += parentEvent.buildParams(kit)
		params += "address_is_edited" to EditFlags.isEdited(addressActions.changes()).toString()
		params += "event_name" to "address_change"
	}

	/**
	 * All custom-event kits get one shared name, and the specific name goes in the event_name
	 * param.
	 */
	override fun eventName(kit : AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else parentEvent.eventName(kit)
}
