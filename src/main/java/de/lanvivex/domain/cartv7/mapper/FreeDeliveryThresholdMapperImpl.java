/*
 * Converts a cart-response FreeDeliveryThreshold into a DeliveryThreshold. The two amounts go
 * through PriceMapper and the tooltip and text block go through AnnotatedStringMapper. The
 * availability flag, indicator flag and indicator position are copied unchanged. A null input
 * yields null.
 */
package de.lanvivex.domain.cartv7.mapper;

import de.lanvivex.core.models.api.response.cart.v7.FreeDeliveryThreshold;
import de.lanvivex.domain.cartv7.data.DeliveryThreshold;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import org.mapstruct.factory.Mappers;

@SuppressWarnings("ALL")
public class FreeDeliveryThresholdMapperImpl implements FreeDeliveryThresholdMapper {

    /**
     * Both sub-mappers are looked up once through Mappers.getMapper when the instance is created.
     */
    public final PriceMapper priceMapper = Mappers.getMapper(PriceMapper.class);
    public final AnnotatedStringMapper annotatedStringMapper = Mappers.getMapper(AnnotatedStringMapper.class);

    @Override
    public DeliveryThreshold toDeliveryThreshold( FreeDeliveryThreshold freeDeliveryThreshold ) {
        if ( freeDeliveryThreshold == null ) {
            return null;
        }

        PriceUI totalAmount = priceMapper.toPriceUi(freeDeliveryThreshold.getTotalAmount());

        boolean freeDeliveryAvailable = freeDeliveryThreshold.getFreeDeliveryAvailable();

        PriceUI missingAmount = priceMapper.toPriceUi(freeDeliveryThreshold.getMissingAmount());

        boolean indicatorActive = freeDeliveryThreshold.getIndicatorActive();

        double indicatorPosition = freeDeliveryThreshold.getIndicatorPosition();

        AnnotatedStringUI freeDeliveryTooltip = annotatedStringMapper.mapItem(freeDeliveryThreshold.getFreeDeliveryTooltip());

        AnnotatedStringUI freeDeliveryTextBlock = annotatedStringMapper.mapItem(freeDeliveryThreshold.getFreeDeliveryTextBlock());

        // The order is: total, available flag, missing amount, indicator flag, indicator position,
        // tooltip, text block. The two PriceUI values, and likewise the two AnnotatedStringUI
        // values, could be swapped without a compile error.
        DeliveryThreshold deliveryThreshold = new DeliveryThreshold( totalAmount, freeDeliveryAvailable, missingAmount, indicatorActive, indicatorPosition, freeDeliveryTooltip, freeDeliveryTextBlock );

        return deliveryThreshold;
    }
}
