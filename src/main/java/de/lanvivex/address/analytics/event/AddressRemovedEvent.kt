/*
 * Analytics event for removing an address; the shared category and label params are filled first,
 * then a "Remove" action is added, and it reports as "address_removed".
 */
package de.lanvivex.address.analytics.event

import unnamed.AddressActions
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class AddressRemovedEvent constructor(override val addressActions : AddressActions) : AddressEvent(addressActions)
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		super.addEventParams(kit, params)

		params += "action" to "Remove"
	}

	override fun eventName(kit : AnalyticsKit) = "address_removed"
}
