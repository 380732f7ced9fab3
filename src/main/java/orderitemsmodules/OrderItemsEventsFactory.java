package orderitemsmodules;

import analytics5.AnalyticsController;
import orderitemsevents.OrderItemsEvents;

public final class OrderItemsEventsFactory {

    public static OrderItemsEvents provide(OrderItemsEventsModule orderItemsEventsModule, AnalyticsController analyticsController) {
        return new OrderItemsEvents(analyticsController);
    }
}
