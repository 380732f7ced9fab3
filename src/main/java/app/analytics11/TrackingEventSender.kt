/*
 * Turns view callbacks into analytics events. Each callback except onStop builds one event and
 * passes it to the injected AnalyticsController. Only showMessage sends its payload, the email in
 * tracking attributes, without a SubscriptionEvent wrapper.
 */
package app.analytics11

import analytics11.ProductActionEvent
import analytics11.RefreshEvent
import analytics11.SubscriptionEvent
import analytics11.TrackerSettings
import analytics5.AnalyticsController
import app.tracking7.EmailTrackingAttributes

class TrackingEventSender(
    private val analytics: AnalyticsController
) : ViewCallbacks {

    override fun setControlsVisible(show: Boolean, isInitial: Boolean) {
        // Both flags go unchanged into the settings object, so the event carries whether controls
        // are shown and whether this is the initial call.
        analytics.sendEvent(SubscriptionEvent(TrackerSettings(show, isInitial)))
    }

    override fun showMessage(email: String) {
        analytics.sendEvent(EmailTrackingAttributes(email))
    }

    override fun onLoadStart() {
        analytics.sendEvent(SubscriptionEvent(ProductActionEvent()))
    }

    override fun onStop() {
        /*do nothing*/
    }

    override fun refresh() {
        analytics.sendEvent(SubscriptionEvent(RefreshEvent()))
    }
}
