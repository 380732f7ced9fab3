/*
 * Sends each add-VIN-check event to the analytics controller and sets a public flag once one has
 * been sent.
 */
package app.beldelix

import analytics5.AnalyticsController
import tracking.EventTracker
import zennovio.AddVinCheckAction

class EventTrackerImpl(private val tracker: AnalyticsController) : EventTracker {

    var vinCheckAdded: Boolean = false

    override fun trackAddVinCheck(id: Int) {
        vinCheckAdded = true
        tracker.track(event = AddVinCheckAction(id))
    }

    override fun onClose() {}
}
