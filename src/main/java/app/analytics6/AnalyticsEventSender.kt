/*
 * Sends one COUPON_FOR_UGC analytics event each time the response callback fires.
 */
package app.analytics6

import analytics.Analytics
import labels.AnalyticsLabel

class AnalyticsEventSender(
    private val analytics: Analytics,
) : ResponseCallback {
    override fun onResponse() {
        analytics.sendEvent(AnalyticsLabel.COUPON_FOR_UGC)
    }
}
