/*
 * Analytics screen reported as "New address add screen two" for every kit.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class AddressScreenTwoScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "New address add screen two"
}
