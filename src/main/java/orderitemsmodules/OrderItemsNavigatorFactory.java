package orderitemsmodules;

import orderitemsnavigation.OrderItemsNavigator;

public final class OrderItemsNavigatorFactory {

    public static OrderItemsNavigator provide(Object value) {
        return new OrderItemsNavigator(value);
    }
}
