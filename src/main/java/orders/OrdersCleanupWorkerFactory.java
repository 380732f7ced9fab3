/*
 * An empty final class; it declares no members at all.
 */
package orders;

public final class OrdersCleanupWorkerFactory {
}
