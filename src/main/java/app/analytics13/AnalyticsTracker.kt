/*
 * Exposes an AnalyticsController as an AppEventSource for the rest of the app.
 */
package app.analytics13

import analytics5.AnalyticsController

class AnalyticsTracker(val analytics: AnalyticsController) : AppEventSource {

    fun release() {

    }
}
