/*
 * Declares the three dependencies a tracking component obtains: a dispatcher provider, an
 * analytics service selector and local analytics storage.
 */
package app.gdpr2

import analytics10.AnalyticServicesSelector
import dispatchers.DispatcherProvider
import datastore2.AnalyticsLocalStorage

interface TrackingDependencies {
    fun getDispatcherProvider(): DispatcherProvider
    fun getTrackingRepository(): AnalyticServicesSelector
    fun getNavigator(): AnalyticsLocalStorage
}
