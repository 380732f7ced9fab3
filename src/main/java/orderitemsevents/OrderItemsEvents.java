/*
 * A method-less interface; OrderItemsEventsFactory hands out an OrderProductTracker under this
 * type.
 */
package orderitemsevents;

public interface OrderItemsEvents {
}
