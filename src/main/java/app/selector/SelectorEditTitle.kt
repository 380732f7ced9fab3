/*
 * Names the analytics screen "Selector edit" for any kit.
 */
package app.selector

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SelectorEditTitle : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Selector edit"
}
