/*
 * A string constant whose value is the class's own simple name.
 */
package workerbindings;

public final class OrdersCleanupWorkerKey {
    public static final String KEY = "OrdersCleanupWorkerKey";
}
