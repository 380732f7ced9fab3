/*
 * Reports each opening of the about page to analytics as an about action; reset keeps no state.
 */
package app.analytics

import analytics5.Analytics
import actions.ActionTracker
import analyticsevents.AboutAction

class AboutAnalyticsTracker(
    private val analytics: Analytics
) : AboutTracking {
    override fun openAbout() {
        analytics.track(ActionTracker(AboutAction()))
    }

    override fun reset() {
        // empty
    }
}
