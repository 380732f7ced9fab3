/*
 * Wraps an analytics controller in an order product tracker and returns it as a profile tracker.
 */
package app.factory2

import analytics5.AnalyticsController
import profile.tracking.OrderProductTracker
import profile.tracking.ProfileTracker

class AnalyticsTrackerFactory {

    fun create(analytics: AnalyticsController): ProfileTracker =
        OrderProductTracker(analytics)

}
