/*
 * Screen info whose analytics name is always "Video Manuals".
 */
package app.manuals

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo2

class VideoManualsTitle : ScreenInfo2() {
    override fun getName(kit: AnalyticsKit): String = "Video Manuals"
}
