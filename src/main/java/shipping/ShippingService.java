/*
 * Holds a ShippingRemoteSource and is itself held by ShippingRepository.
 */
package shipping;

public final class ShippingService {
    private final ShippingRemoteSource remoteSource;

    public ShippingService(ShippingRemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }
}
