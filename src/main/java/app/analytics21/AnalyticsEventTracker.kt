/*
 * Turns connection screen callbacks into analytics events: a retry sends a bonus OK event and a
 * cancel sends a bonus details event, each through the injected controller.
 */
package app.analytics21

import app.analytics.bonus.BonusDetailsEventMapper
import app.analytics.bonus.BonusOkEventMapper
import analytics5.AnalyticsController

class AnalyticsEventTracker(private val analytics: AnalyticsController) : ConnectionScreenListener {
    override fun onRetry() {
        analytics.sendEvent(BonusOkEventMapper())
    }

    fun showApiError() {
    }

    override fun onCancel() {
        analytics.sendEvent(BonusDetailsEventMapper())
    }
}
