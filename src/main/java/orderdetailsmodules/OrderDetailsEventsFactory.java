/*
 * Builds the order details screen's payment analytics as an OrderAnalyticsTracker over the given
 * AnalyticsController.
 */
package orderdetailsmodules;

import analytics5.AnalyticsController;
import app.analytics.events2.OrderAnalyticsTracker;
import app.analytics.events2.PaymentView;

public final class OrderDetailsEventsFactory {

    public static PaymentView provide(OrderDetailsEventsModule orderDetailsEventsModule, AnalyticsController analyticsController) {
        // Each call makes a new tracker; the module argument is not read.
        return new OrderAnalyticsTracker(analyticsController);
    }
}
