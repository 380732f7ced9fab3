/*
 * Analytics event for a password change, keyed by customer id; the raw id goes into the screen
 * params, and the category params get a fixed category and a label such as "User ID: 7", reported
 * as "password_change".
 */
package de.lanvivex.authentication.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit
import unnamed.ScreenKit

class PasswordChangeEvent(private val customerId : Long) : BaseCustomEvent()
{
	override fun addScreenParams(kit : ScreenKit, params : MutableMap < String, Any? >)
	{
		params += "customer_id" to customerId
	}

	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		params += "category" to "Password change"
		params += "label" to "User ID: $customerId"
	}

	override fun eventName(kit : AnalyticsKit) = "password_change"
}
