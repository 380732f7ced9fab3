/*
 * An empty final class; ShippingService takes an instance of it.
 */
package shipping;

public final class ShippingRemoteSource {
}
