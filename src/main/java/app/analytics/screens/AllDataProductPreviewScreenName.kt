/*
 * Reports the fixed screen name "AllData productPreview", whatever analytics kit is passed in.
 */
package app.analytics.screens

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

internal class AllDataProductPreviewScreenName : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String {
        return "AllData productPreview"
    }
}
