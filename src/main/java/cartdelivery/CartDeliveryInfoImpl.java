/*
 * Implements CartDeliveryInfo over a DeliveryRepository, kept in a final field set at
 * construction.
 */
package cartdelivery;

import deliverydata.DeliveryRepository;

public class CartDeliveryInfoImpl implements CartDeliveryInfo {
    private final DeliveryRepository deliveryRepository;

    public CartDeliveryInfoImpl(DeliveryRepository deliveryRepository) {
        this.deliveryRepository = deliveryRepository;
    }
}
