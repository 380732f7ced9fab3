/*
 * Converts the bonus block of a recalculated order into a BonusModel, carrying the applied flag
 * over as it is and turning the bonus value into a PriceUI through the shared PriceMapper.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.summary.data.BonusModel;

import locator.ServiceLocator;

public class BonusModelMapperImpl implements BonusModelMapper {

    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    @Override
    public BonusModel mapBonus(RecalculateOrderResponse.Data.Bonus bonus) {
        // A missing bonus gives no model at all, so callers get null rather than a model with
        // default fields.
        if ( bonus == null ) {
            return null;
        }

        boolean applied = false;
        PriceUI value = null;

        applied = bonus.getApplied();
        value = priceMapper.toPriceUi( bonus.getValue() );

        BonusModel bonusModel = new BonusModel( applied, value );

        return bonusModel;
    }
}
