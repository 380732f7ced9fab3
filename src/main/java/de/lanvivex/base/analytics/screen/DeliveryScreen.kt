package de.lanvivex.base.analytics.screen

import unnamed.BaseScreen
import unnamed.ScreenKit

/**
 * Reports the same screen name for every kit.
 */
class DeliveryScreen : BaseScreen() {

    override fun screenName(kit: ScreenKit): String {
        return "Account myOrders delivery"
    }
}
