/*
 * Analytics event for adding an address; it reports as "address_added" and puts a form-fill
 * duration in the screen params and an "Add" action in the category params.
 */
package de.lanvivex.address.analytics.event

import unnamed.AddressActions
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.ParamKit

class AddressAddedEvent constructor(override val addressActions : AddressActions) : AddressEvent(addressActions)
{
	override fun addScreenParams(kit : ParamKit, params : MutableMap < String, Any? >) : Unit
	{
		// The parent's screen params go in first, so the duration entry comes after them and
		// replaces any parent entry with the same key.
		super.addScreenParams(kit, params)

		params += "form_fill_duration" to addressActions.formFillDuration()
	}

	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		super.addEventParams(kit, params)

		params += "action" to "Add"
	}

	override fun eventName(kit : AnalyticsKit) = "address_added"
}
