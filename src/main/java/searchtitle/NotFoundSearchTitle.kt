/*
 * Gives analytics the fixed screen name "404 search", ignoring the kit.
 */
package searchtitle

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class NotFoundSearchTitle : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String {
        return "404 search"
    }
}
