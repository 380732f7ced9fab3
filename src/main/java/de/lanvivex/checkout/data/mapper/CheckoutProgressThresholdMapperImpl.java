/*
 * Converts a DeliveryThreshold into the CheckoutProgressThresholdUI for the checkout progress
 * indicator. Tooltip and text blocks are copied as they are. The missing and total amounts become
 * strings through describePrice, which comes from CheckoutProgressThresholdMapper.
 */
package de.lanvivex.checkout.data.mapper;

import de.lanvivex.checkout.data.models.CheckoutProgressThresholdUI;
import de.lanvivex.domain.cartv7.data.DeliveryThreshold;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class CheckoutProgressThresholdMapperImpl extends CheckoutProgressThresholdMapper {

    @Override
    public CheckoutProgressThresholdUI mapToUi(DeliveryThreshold deliveryThreshold) {
        // A null threshold gives null rather than an empty model, so callers must handle a missing
        // result.
        if ( deliveryThreshold == null ) {
            return null;
        }

        long id = 0L;
        int indicatorPosition = 0;
        AnnotatedStringUI freeDeliveryTooltip = null;
        AnnotatedStringUI freeDeliveryTextBlock = null;
        String missingAmountValue = null;
        String totalAmountValue = null;
        boolean indicatorActive = false;

        // Every mapped model gets the same fixed id -3000 whatever the input, so the id never
        // tells one threshold from another.
        id = -3000L;
        // The explicit cast narrows the source position to int and drops anything an int cannot
        // hold.
        indicatorPosition = (int) deliveryThreshold.getIndicatorPosition();
        freeDeliveryTooltip = deliveryThreshold.getFreeDeliveryTooltip();
        freeDeliveryTextBlock = deliveryThreshold.getFreeDeliveryTextBlock();
        missingAmountValue = describePrice( deliveryThreshold.getMissingAmount() );
        totalAmountValue = describePrice( deliveryThreshold.getTotalAmount() );
        indicatorActive = deliveryThreshold.getIndicatorActive();

        CheckoutProgressThresholdUI checkoutProgressThresholdUI = new CheckoutProgressThresholdUI( id, indicatorPosition, totalAmountValue, freeDeliveryTooltip, freeDeliveryTextBlock, missingAmountValue, indicatorActive );

        return checkoutProgressThresholdUI;
    }
}
