/*
 * Wraps the orders worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import orders.OrdersWorkerFactory;

public final class OrdersWorkerBinding {

    public static wm.a_2 create(OrdersWorkerFactory ordersWorkerFactory) {
        return new wm.a_2(ordersWorkerFactory);
    }
}
