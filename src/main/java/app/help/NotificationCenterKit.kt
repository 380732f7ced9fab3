/*
 * Names this screen "Notification Center" for any analytics kit passed in.
 */
package app.help

import analytics.dispatch.AnalyticsKit
import app.screen.ScreenInfo

class NotificationCenterKit : ScreenInfo() {
    override fun getName(kit: AnalyticsKit): String = "Notification Center"
}
