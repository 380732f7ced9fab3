/*
 * Base for address analytics events; it holds the address actions and fills the category and label
 * params, which overriding subclasses extend by calling super before they add their action.
 */
package de.lanvivex.address.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AddressActions
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

abstract class AddressEvent constructor(open val addressActions : AddressActions) : BaseCustomEvent()
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		params += "category" to "Address"
		params += "label" to "Address id: ${addressActions.addressId()}"
	}

	override fun eventName(kit : AnalyticsKit) = "address_event"
}
