package de.lanvivex.base.analytics.screen

import unnamed.BaseScreen
import unnamed.ScreenKit

/**
 * Reports the same screen name for every kit.
 */
class SplashScreen : BaseScreen() {

    override fun screenName(kit: ScreenKit): String {
        return "Main download screen"
    }
}
