/*
 * Wraps the orders cleanup worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import orders.OrdersCleanupWorkerFactory;

public final class OrdersCleanupWorkerBinding {

    public static wm.a_2 create(OrdersCleanupWorkerFactory ordersCleanupWorkerFactory) {
        return new wm.a_2(ordersCleanupWorkerFactory);
    }
}
