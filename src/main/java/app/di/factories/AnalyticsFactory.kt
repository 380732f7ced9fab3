/*
 * Supplies the payment-view event logger, backed by an order analytics tracker.
 */
package app.di.factories

import analytics5.AnalyticsController
import app.analytics.events2.OrderAnalyticsTracker
import app.analytics.events2.PaymentView

class AnalyticsFactory {

    fun provideEventLogger(analytics: AnalyticsController): PaymentView {
        return OrderAnalyticsTracker(analytics)
    }

}
