/*
 * Supplies the AnalyticsTracker as a CouponTracker built on the given AnalyticsController.
 */
package app.di

import analytics5.AnalyticsController
import coupon.tracking.AnalyticsTracker
import coupon.tracking.CouponTracker

class AnalyticsModule {
    fun provideAnalytics(analytics: AnalyticsController): AnalyticsTracker {
        return CouponTracker(analytics)
    }
}
