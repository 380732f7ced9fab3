/*
 * Names the analytics screen "Selector car" for any kit.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorCarTitle : ScreenInfo2()  {
    override fun getName(kit: AnalyticsKit): String = "Selector car"
}
