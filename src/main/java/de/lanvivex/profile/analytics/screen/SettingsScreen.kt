/*
 * Settings screen name, which is constant, so no per-kit variation is possible.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class SettingsScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account settings"
}
