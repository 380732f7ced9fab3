/*
 * Names the order delivery screen, the same for any kit.
 */
package de.lanvivex.tracker.screen

import unnamed.BaseScreen
import unnamed.Kit

class DeliveryScreen : BaseScreen() {
    override fun getScreenName(kit: Kit): String {
        return "Account myOrders delivery"
    }
}
