/*
 * An empty final class with no declared members.
 */
package orders;

public final class OrdersWorkerFactory {
}
