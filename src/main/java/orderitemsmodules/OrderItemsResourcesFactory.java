package orderitemsmodules;

import android.content.Context;
import orderitemsresources.OrderItemsResources;

public final class OrderItemsResourcesFactory {

    public static OrderItemsResources provide(OrderItemsResourcesModule orderItemsResourcesModule, Context contextHolder) {
        return new OrderItemsResources(orderItemsResourcesModule, contextHolder);
    }
}
