/*
 * Screen info that reports the name Catalogue to any kit.
 */
package app.catalogue.screen

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class CatalogueScreenName : ScreenInfo2() {

    override fun getName(kit: AnalyticsKit): String = "Catalogue"
}
