package analytics.braze

import analytics5.Analytics

class BrazeDispatchGate(private val tracker: Analytics) : BrazeStatusProvider {

    override val isDispatcherEnabled: Boolean
        get() {
            // A missing flag counts as false. The dispatcher needs both the flag and the tracker
            // to be enabled.
            val dispatcherAvailable = tracker.settings.dispatcherFlags["DefaultBrazeDispatcher"] ?: false
            val trackerEnabled = tracker.settings.isEnabled()
            return dispatcherAvailable && trackerEnabled
        }
}
