/*
 * Names the daily bonus screen, the same for any kit.
 */
package de.lanvivex.tracker.screen

import unnamed.BaseScreen
import unnamed.Kit

class DailyBonusScreen : BaseScreen() {
    override fun getScreenName(kit: Kit): String {
        return "Daily bonus"
    }
}
