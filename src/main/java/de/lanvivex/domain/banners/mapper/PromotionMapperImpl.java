/*
 * Converts a PromotionEntity into PromotionUI with its timer type, end, percent and close-button
 * flag.
 */
package de.lanvivex.domain.banners.mapper;

import de.lanvivex.core.models.entity.promotion.PromotionEntity;
import de.lanvivex.domain.banners.data.PromotionUI;

public class PromotionMapperImpl implements PromotionMapper {

    @Override
    public PromotionUI toPromotionUI(PromotionEntity item) {
        if (item == null) {
            return null;
        }

        // Each timer type maps by name; a null timer type gives NONE.
        PromotionUI.Type timerType = item.getTimerType() != null
                ? PromotionUI.Type.valueOf(item.getTimerType().name()) : PromotionUI.Type.NONE;

        // End and percent pass through unchanged; a non-null timer type's name must exist in
        // PromotionUI.Type.
        return new PromotionUI(timerType, item.getEnd(), item.getPercent(), item.isCloseButtonVisible());
    }
}
