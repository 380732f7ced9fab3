/*
 * Holds no fields or methods; OrderDetailsNavigatorFactory.provide takes it and does not read it.
 */
package orderdetailsmodules;

public final class OrderDetailsModule {
}
