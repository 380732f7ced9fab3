/*
 * Reports the same constant screen name as BankDetailScreen for every kit.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class BankFromScreen : BaseScreen() {
    override fun screenName(kit: TrackerKit) = "Account bankDetails"
}
