/*
 * Holds no fields or methods; OrderDetailsResourcesFactory.provide takes it without reading it.
 */
package orderdetailsmodules;

public final class OrderDetailsResourcesModule {
}
