/*
 * Wraps a ShippingService, which in turn holds a ShippingRemoteSource.
 */
package shipping;

public final class ShippingRepository {
    private final ShippingService shippingService;

    public ShippingRepository(ShippingService shippingService) {
        this.shippingService = shippingService;
    }
}
