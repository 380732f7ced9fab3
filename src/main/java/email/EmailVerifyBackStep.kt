/*
 * Tracking event whose name is always "email_verify_back", whatever kit is passed.
 */
package email

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

internal class EmailVerifyBackStep: TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "email_verify_back"
    }
}
