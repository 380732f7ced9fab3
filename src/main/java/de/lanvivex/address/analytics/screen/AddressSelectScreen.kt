/*
 * Analytics screen reported as "Address select" whatever kit is passed.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class AddressSelectScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "Address select"
}
