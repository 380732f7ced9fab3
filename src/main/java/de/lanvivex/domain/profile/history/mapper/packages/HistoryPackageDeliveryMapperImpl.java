/*
 * Copies a package's delivery record into its display model, carrying the tracking number,
 * tracking URL, carrier icon URL and carrier name over unchanged.
 */
package de.lanvivex.domain.profile.history.mapper.packages;

import de.lanvivex.core.models.api.response.orderhistory.Delivery;
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageDeliveryInfoUI;

public class HistoryPackageDeliveryMapperImpl implements HistoryPackageDeliveryMapper {
    @Override
    public OrderPackageDeliveryInfoUI mapDelivery(Delivery delivery) {
        // A null delivery yields null, so a package without delivery data keeps a null delivery
        // slot.
        if (delivery == null) {
            return null;
        }

        String trackingNumber = delivery.getTrackingNumber();
        String trackingUrl = delivery.getTrackingUrl();
        // The carrier icon URL becomes the logo URL, and the carrier name becomes the partner.
        String logoUrl = delivery.getIconUrl();
        String partner = delivery.getCarrierName();

        return new OrderPackageDeliveryInfoUI(trackingNumber, trackingUrl, logoUrl, partner);
    }
}
