/*
 * Forwards every tracking event it is shown to the analytics controller; clear does nothing.
 */
package analytics4

import analytics5.AnalyticsController
import lib.mapper.TrackingEventBase

class AnalyticsEventTracker(
    private val analytics: AnalyticsController
) : StateListener {

    fun clear() {}

    override fun showState(event: TrackingEventBase) {
        analytics.sendEvent(event)
    }

}
