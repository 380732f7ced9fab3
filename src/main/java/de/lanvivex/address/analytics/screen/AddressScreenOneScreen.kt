/*
 * Analytics screen reported as "Address", the same name as AddressScreenTabletScreen.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class AddressScreenOneScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "Address"
}
