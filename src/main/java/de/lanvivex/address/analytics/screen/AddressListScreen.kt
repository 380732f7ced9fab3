/*
 * Analytics screen reported as "Address choose" whatever kit is passed.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class AddressListScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "Address choose"
}
