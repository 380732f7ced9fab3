/*
 * Names the analytics screen "Selector" for any kit, like SelectorTitle.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorFallbackTitle : ScreenInfo2()  {
    override fun getName(kit: AnalyticsKit): String = "Selector"
}
