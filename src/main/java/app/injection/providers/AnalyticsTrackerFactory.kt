/*
 * Creates the ThresholdBindings used for tracking by wrapping the given AnalyticsController in an
 * AnalyticsTrackerImpl.
 */
package app.injection.providers

import analytics5.AnalyticsController
import analyticstracking.AnalyticsTrackerImpl
import analyticstracking.ThresholdBindings

class AnalyticsTrackerFactory {
    fun createTracker(analytics: AnalyticsController): ThresholdBindings {
        return AnalyticsTrackerImpl(analytics)
    }
}
