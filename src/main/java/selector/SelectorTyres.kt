/*
 * Screen info whose name is always "Selector tyres", whatever kit is passed.
 */
package selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorTyres : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String {
        return "Selector tyres"
    }
}
