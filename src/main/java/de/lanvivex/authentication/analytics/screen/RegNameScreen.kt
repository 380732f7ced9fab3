/*
 * Returns a single screen name that does not vary by kit.
 */
package de.lanvivex.authentication.analytics.screen

import unnamed.BaseScreen
import unnamed.Kit

class RegNameScreen : BaseScreen() {

    override fun screenName(kit: Kit): String {
        return "Registration name"
    }
}
