/*
 * Analytics event reported as "email-input%plus"; it adds a click category and action only when
 * the kit holds an Account Plus learn-more or change-package screen, and otherwise leaves the
 * params empty.
 */
package de.lanvivex.authentication.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class PlusEmailInputEvent : BaseCustomEvent()
{
	override fun addEventParams(kit : CategoryEventKit, params : MutableMap < String, Any? >)
	{
		if (kit.hasAccountPlusItem())
		{
			params += "category" to "Click"
			params += "action" to "email-input%plus"
		}
	}

	fun AnalyticsKit.hasAccountPlusItem() =
		screens().any { it.screenName(this) == "Account Plus learnMore" || it.screenName(this) == "Account Plus changePackage" }

	override fun eventName(kit : AnalyticsKit) = "email-input%plus"
}
