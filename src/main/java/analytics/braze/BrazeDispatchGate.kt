/*
 * Reports the Braze dispatcher as enabled only when the DefaultBrazeDispatcher flag is true and
 * the settings report running; a missing flag counts as false.
 */
package analytics.braze

import analytics5.AnalyticsController

class BrazeDispatchGate(private val tracker: AnalyticsController) : BrazeStatusProvider {

    override val isDispatcherEnabled: Boolean
        get() {
            val dispatcherAvailable = tracker.settings.flags["DefaultBrazeDispatcher"] ?: false
            val trackerEnabled = tracker.settings.isRunning()
            return dispatcherAvailable && trackerEnabled
        }
}
