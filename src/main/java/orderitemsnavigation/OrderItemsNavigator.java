/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package orderitemsnavigation;

public interface OrderItemsNavigator {
}
