/*
 * Constant screen name for profile editing, and the kit parameter goes unused.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class ProfileEditScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account editProfile"
}
