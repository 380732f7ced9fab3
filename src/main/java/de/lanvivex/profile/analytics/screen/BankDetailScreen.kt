/*
 * Constant screen name, identical to BankFromScreen's, whatever kit is given.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class BankDetailScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account bankDetails"
}
