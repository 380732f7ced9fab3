/*
 * Supplies the fixed screen name "Review Info" and ignores the kit argument.
 */
package app.info

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class ReviewInfoPage : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "Review Info"
    }
}
