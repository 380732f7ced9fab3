/*
 * Holds nothing; OrderItemsEventsFactory.provide accepts it as a parameter it never reads.
 */
package orderitemsmodules;

public final class OrderItemsEventsModule {
}
