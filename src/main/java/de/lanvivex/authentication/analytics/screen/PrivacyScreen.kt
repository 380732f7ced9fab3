/*
 * Supplies one fixed screen name, whichever kit asks for it.
 */
package de.lanvivex.authentication.analytics.screen

import unnamed.BaseScreen
import unnamed.Kit

class PrivacyScreen : BaseScreen() {

    override fun screenName(kit: Kit): String {
        return "privacyPolice confirm"
    }
}
