package profilemenuanalytics

import app.payment.kit.KitPolicy

/**
 * Tracks what the profile menu's rows report (their clicks and impressions).
 */
interface ProfileMenuAnalytics {
    fun track(event: KitPolicy)
}
