/*
 * Names this tracked screen "Account country", the same name CountrySelectScreen reports.
 */
package de.lanvivex.country.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class CountryConfirmScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String = "Account country"
}
