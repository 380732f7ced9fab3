/*
 * Hands out a fresh OrderNavigator on each provide call; the module argument goes unread.
 */
package orderdetailsmodules;

import navigation.OrderNavigator;

public final class OrderDetailsNavigatorFactory {
    public static OrderNavigator provide(OrderDetailsModule orderDetailsModule) {
        return new OrderNavigator();
    }
}
