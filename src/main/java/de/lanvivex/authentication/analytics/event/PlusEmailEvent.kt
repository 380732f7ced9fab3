/*
 * Analytics event reported as "email%plus"; its category params, with the numeric user id as the
 * label, are added only when a matching screen is present.
 */
package de.lanvivex.authentication.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class PlusEmailEvent(private val userId : Long) : BaseCustomEvent()
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		if (kit.hasAccountPlusItem())
		{
			params += "category" to "Authorization"
			params += "action" to "email%plus"
			params += "label" to userId
		}
	}

	/**
	 * True when any screen the kit holds has one of the two Account Plus names.
	 */
	fun AnalyticsKit.hasAccountPlusItem() =
		screens().any { it.screenName(this) == "Account Plus learnMore" || it.screenName(this) == "Account Plus changePackage" }

	override fun eventName(kit : AnalyticsKit) = "email%plus"
}
