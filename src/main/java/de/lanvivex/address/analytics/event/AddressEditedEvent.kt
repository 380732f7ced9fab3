/*
 * Analytics event for editing an address; it keeps the shared category and label params, adds an
 * "Edit" action and reports as "address_edited".
 */
package de.lanvivex.address.analytics.event

import unnamed.AddressActions
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class AddressEditedEvent constructor(addressActions : AddressActions) : AddressEvent(addressActions)
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		super.addEventParams(kit, params)

		params += "action" to "Edit"
	}

	override fun eventName(kit : AnalyticsKit) = "address_edited"
}
