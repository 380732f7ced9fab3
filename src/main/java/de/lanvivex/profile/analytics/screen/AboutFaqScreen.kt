/*
 * Reports one fixed screen name, whichever tracker kit asks for it.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class AboutFaqScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "AboutFaq"
}
