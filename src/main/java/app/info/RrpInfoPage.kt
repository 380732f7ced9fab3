/*
 * Supplies the fixed screen name "RRP Info" and ignores the kit argument.
 */
package app.info

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class RrpInfoPage : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "RRP Info"
    }
}
