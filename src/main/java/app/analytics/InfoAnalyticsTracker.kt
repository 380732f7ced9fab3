/*
 * Reports opening and closing of the info page to analytics as two distinct action events.
 */
package app.analytics

import analytics5.Analytics
import actions.ActionTracker
import analyticsevents.InfoCloseAction
import analyticsevents.InfoOpenAction

class InfoAnalyticsTracker(
    private val analytics: Analytics
) : InfoTracking {
    override fun openInfo() {
        analytics.track(ActionTracker(InfoOpenAction()))
    }

    override fun closeInfo() {
        analytics.track(ActionTracker(InfoCloseAction()))
    }

    /**
     * Holds no state between events, so there is nothing to clear.
     */
    override fun reset() {
        //  do nothing
    }
}
