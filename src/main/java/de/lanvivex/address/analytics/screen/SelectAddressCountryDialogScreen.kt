/*
 * Analytics screen reported as "Address country" whatever kit is passed.
 */
package de.lanvivex.address.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class SelectAddressCountryDialogScreen : BaseScreen()
{
	override fun getScreenName(kit : AnalyticsKit) = "Address country"
}
