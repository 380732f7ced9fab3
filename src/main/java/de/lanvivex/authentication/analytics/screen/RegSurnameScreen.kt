/*
 * Returns the same screen name for every kit it is asked for.
 */
package de.lanvivex.authentication.analytics.screen

import unnamed.BaseScreen
import unnamed.Kit

class RegSurnameScreen : BaseScreen() {

    override fun screenName(kit: Kit): String {
        return "Registration surName"
    }
}
