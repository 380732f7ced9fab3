/*
 * Each provide call builds a new OrderProductTracker over the given AnalyticsController and
 * returns it as OrderItemsEvents; the module goes unread.
 */
package orderitemsmodules;

import analytics5.AnalyticsController;
import orderitemsevents.OrderItemsEvents;
import profile.tracking.OrderProductTracker;

public final class OrderItemsEventsFactory {

    public static OrderItemsEvents provide(OrderItemsEventsModule orderItemsEventsModule, AnalyticsController analyticsController) {
        return new OrderProductTracker(analyticsController);
    }
}
