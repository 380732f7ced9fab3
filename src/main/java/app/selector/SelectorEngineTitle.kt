/*
 * Names the analytics screen "Selector engine" for any kit.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorEngineTitle : ScreenInfo2()  {
    override fun getName(kit: AnalyticsKit): String = "Selector engine"
}
