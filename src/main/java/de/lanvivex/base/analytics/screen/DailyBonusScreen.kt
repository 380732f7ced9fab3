package de.lanvivex.base.analytics.screen

import unnamed.BaseScreen
import unnamed.ScreenKit

/**
 * Reports the same screen name for every kit.
 */
class DailyBonusScreen : BaseScreen() {

    override fun screenName(kit: ScreenKit): String {
        return "Daily bonus"
    }
}
