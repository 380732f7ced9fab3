/*
 * Screen info that reports the name 404 Subcatalog to any kit.
 */
package app.catalogue.screen

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class SubcatalogNotFoundScreenName : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String = "404 Subcatalog"
}
