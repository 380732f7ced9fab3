/*
 * Copies the text and title of a BonusInfo into a new BonusInfoUi, returning null for null input;
 * null fields pass through unchanged.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.api.response.bonus.BonusInfo;
import de.lanvivex.domain.product.data.model.BonusInfoUi;

public class BonusInfoMapperImpl implements BonusInfoMapper {
    @Override
    public BonusInfoUi toBonusInfoUi(BonusInfo bonusInfo) {
        if (bonusInfo == null) {
            return null;
        }
        String text = bonusInfo.getText();
        String title = bonusInfo.getTitle();
        return new BonusInfoUi(text, title);
    }
}
