/*
 * Returns a screen name that embeds the page id, e.g. "About page (3)"; kit is unused.
 */
package app.info

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class AboutPage(
    private val pageId: Int
) : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "About page ($pageId)"
    }
}
