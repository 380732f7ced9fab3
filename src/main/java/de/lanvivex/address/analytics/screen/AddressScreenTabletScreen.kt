/*
 * Analytics screen reported as "Address", the same name as AddressScreenOneScreen.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class AddressScreenTabletScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "Address"
}
