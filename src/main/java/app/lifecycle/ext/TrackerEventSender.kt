/*
 * Sends a new, default-constructed TrackerEvent to the tracker on every trackScreen call.
 */
package app.lifecycle.ext

import analytics5.Analytics
import trackerevents.TrackerEvent

class TrackerEventSender(private val tracker: Analytics) : LifecycleExtension {

    override fun trackScreen() {
        tracker.track(TrackerEvent())
    }
}
