/*
 * Analytics event for a registration subscription choice; the subscribed flag picks the action and
 * event name, and custom-event kits get a registration event name and a newsletter checkbox param.
 */
package de.lanvivex.authentication.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.CustomEventKit

class PlusSubscribeEvent(private val userId : Long, private val subscribed : Boolean) : BaseCustomEvent()
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		params += "category" to "Registration"
		params += "action" to if (subscribed) "PlusPlus%subscribe" else "PlusPlus%no_subscribe"
		params += "label" to userId
	}

	override fun addCustomEventParams(kit : CustomEventKit, params : MutableMap < String, Any? >)
	{
		params += "event_name" to "registration"
		// The checkbox is sent as the string "1" or "0".
		params += "newsletters_checkbox" to if (subscribed) 1.toString() else 0.toString()
	}

	/**
	 * For example, subscribed true with a non-custom kit gives "PlusPlus%subscribe", and any
	 * custom kit gives "CUSTOM_KMTX_EVENT".
	 */
	override fun eventName(kit : AnalyticsKit) = if (kit is CustomEventKit) "CUSTOM_KMTX_EVENT" else if (subscribed) "PlusPlus%subscribe" else "PlusPlus%no_subscribe"
}
