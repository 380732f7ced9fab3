/*
 * Names this tracked screen "Active offers" for every tracker kit.
 */
package de.lanvivex.coupons.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class ActiveOffersScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String = "Active offers"
}
