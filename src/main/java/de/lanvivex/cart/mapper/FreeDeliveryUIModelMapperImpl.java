/*
 * Maps a DeliveryThreshold into the FreeDeliveryThresholdUi for the cart's free delivery progress.
 * The missing and total amounts are formatted with the inherited formatPrice, and the tooltip,
 * text block and indicator state are kept as given.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi;
import de.lanvivex.domain.cartv7.data.DeliveryThreshold;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

public class FreeDeliveryUIModelMapperImpl extends FreeDeliveryUIModelMapper {
    @Override
    public FreeDeliveryThresholdUi mapThreshold(DeliveryThreshold norm) {
        if (norm == null) {
            return null;
        }
        // The cast narrows the position to the int the constructor takes; a fractional value loses
        // its fraction toward zero, so 2.9 becomes 2.
        int progressIndicatorId = (int) norm.getIndicatorPosition();
        AnnotatedStringUI freeDeliveryTooltip = norm.getFreeDeliveryTooltip();
        AnnotatedStringUI freeDeliveryTextBlock = norm.getFreeDeliveryTextBlock();
        String missingAmount = formatPrice(norm.getMissingAmount());
        String totalAmount = formatPrice(norm.getTotalAmount());
        boolean indicatorActive = norm.getIndicatorActive();
        // totalAmount comes before the annotated strings and missingAmount after them, unlike the
        // order of the reads above.
        return new FreeDeliveryThresholdUi(progressIndicatorId, totalAmount, freeDeliveryTooltip, freeDeliveryTextBlock, missingAmount, indicatorActive);
    }
}
