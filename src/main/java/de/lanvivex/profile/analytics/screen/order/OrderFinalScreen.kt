/*
 * Reports one constant screen name for the final order view, for every kit.
 */
package de.lanvivex.profile.analytics.screen.order

import unnamed.BaseScreen
import unnamed.TrackerKit

class OrderFinalScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "AllData"
}
