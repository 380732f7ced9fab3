/*
 * Names the analytics screen "Selector model" for any kit.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorModelTitle : ScreenInfo2()  {
    override fun getName(kit: AnalyticsKit): String = "Selector model"
}
