/*
 * Names the analytics screen "Selector kba" for any kit.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorKbaTitle : ScreenInfo2()  {
    override fun getName(kit: AnalyticsKit): String = "Selector kba"
}
