/*
 * Constant screen name for the account view, the same for every kit.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class ProfileScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account"
}
