package ui.toggle

import analytics5.AnalyticsController
import app.notifications2.PushNotificationToggleTracker

/**
 * The push settings dialog's tracker: each real change of the push switch is sent as the same
 * switch event the settings screen sends.
 */
class ViewToggleListenerImpl(private val analytics: AnalyticsController) : ViewToggleListener {
    override fun onToggledState(z: Boolean) {
        analytics.track(PushNotificationToggleTracker(z))
    }
}
