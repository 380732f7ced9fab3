/*
 * Names the product video manuals screen for analytics, with the same name for every kit.
 */
package de.lanvivex.video.analytics.screen

import unnamed.AnalyticsKit
import unnamed.BaseScreen

class VideoManualsProductScreen : BaseScreen() {

    override fun getScreenName(kit: AnalyticsKit): String = "Video Manuals Product"

}
