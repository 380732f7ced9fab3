/*
 * Constant screen name for the share view, independent of the kit argument.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class ShareScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account inviteEarn"
}
