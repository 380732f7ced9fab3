/*
 * Analytics event for choosing an address, built from a selection type and an address id; both go
 * into the screen params, and the category params use the type as the action, so id 42 gives the
 * label "Address id: 42".
 */
package de.lanvivex.address.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.ParamKit

class AddressSelectedEvent constructor(private val type : String, private val addressId : Long) : BaseCustomEvent()
{
	override fun addScreenParams(kit : ParamKit, params : MutableMap < String, Any? >)
	{
		params += "type" to type
		params += "id" to addressId
	}

	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		params += "category" to "Address select"
		params += "action" to type
		params += "label" to "Address id: $addressId"
	}

	override fun eventName(kit : AnalyticsKit) = "address_selected"
}
