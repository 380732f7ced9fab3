/*
 * Names this tracked screen "Account myCoupons" for every tracker kit.
 */
package de.lanvivex.coupons.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class CouponsScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String = "Account myCoupons"
}
