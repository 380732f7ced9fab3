/*
 * Names this tracked screen "Account country", identical to CountryConfirmScreen, for every
 * tracker kit.
 */
package de.lanvivex.country.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class CountrySelectScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String = "Account country"
}
