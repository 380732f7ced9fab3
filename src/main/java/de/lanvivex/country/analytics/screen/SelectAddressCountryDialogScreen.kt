/*
 * Reports "Address country" as the screen name whenever a tracker kit asks.
 */
package de.lanvivex.country.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class SelectAddressCountryDialogScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String {
        return "Address country"
    }
}
