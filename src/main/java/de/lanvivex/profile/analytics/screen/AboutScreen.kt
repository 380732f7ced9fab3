/*
 * The screen name is a constant, and the kit argument is never consulted.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class AboutScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account about"
}
