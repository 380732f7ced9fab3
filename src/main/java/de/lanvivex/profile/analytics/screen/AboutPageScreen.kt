/*
 * Reads the screen name from AboutPageNames at pageIndex each time it is requested, and a null
 * entry gives an empty name.
 */
package de.lanvivex.profile.analytics.screen

import unnamed.AboutPageNames
import unnamed.BaseScreen
import unnamed.TrackerKit

class AboutPageScreen : BaseScreen() {
    var pageIndex: Int = 0

    override fun screenName(kit: TrackerKit): String = AboutPageNames.instance.names()[pageIndex] ?: ""
}
