/*
 * Holds no fields or methods; OrderDetailsEventsFactory.provide takes it as an unread argument.
 */
package orderdetailsmodules;

public final class OrderDetailsEventsModule {
}
