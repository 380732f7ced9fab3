/*
 * Names the subscribe dialog screen, the same for any kit.
 */
package de.lanvivex.tracker.screen

import unnamed.BaseScreen
import unnamed.Kit

class SubscribeDialogScreen : BaseScreen() {
    override fun getScreenName(kit: Kit): String {
        return "Account settings subscribe"
    }
}
