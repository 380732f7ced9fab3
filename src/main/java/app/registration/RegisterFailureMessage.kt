/*
 * Analytics tracking event reported under the name "register failure".
 */
package app.registration

import analytics.dispatch.AnalyticsKit
import lib.mapper.TrackingEventBase

class RegisterFailureMessage : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit) = "register failure"
}
