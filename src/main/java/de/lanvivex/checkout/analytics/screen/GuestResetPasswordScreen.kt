/*
 * Gives the screen name "Guest resetPass" to every tracker kit alike.
 */
package de.lanvivex.checkout.analytics.screen

import unnamed.BaseScreen
import unnamed.TrackerKit

class GuestResetPasswordScreen : BaseScreen() {
    override fun getScreenName(kit: TrackerKit): String {
        return "Guest resetPass"
    }
}
