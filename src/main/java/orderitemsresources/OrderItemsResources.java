/*
 * Declares no methods; any class can implement it without adding members.
 */
package orderitemsresources;

public interface OrderItemsResources {
}
