/*
 * Gives analytics the fixed screen name "Search", whatever kit is passed.
 */
package searchtitle

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SearchTitle : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String {
        return "Search"
    }

}
