/*
 * Maps a FeePlan to a FeePlanUI by copying its text and converting its price through PriceMapper.
 * mapFeePlan uses toPriceUi, while mapFeePlanWithCurrency uses toPriceUiInCurrency with the given
 * CurrencyUI.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.entity.plus.FeePlan;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.plus.data.FeePlanUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class FeePlanMapperImpl extends FeePlanMapper {

    /**
     * Resolved from the ServiceLocator once, when this mapper is constructed.
     */
    public final PriceMapper priceMapper = ServiceLocator.get( PriceMapper.class );

    @Override
    public FeePlanUI mapFeePlan(FeePlan fee) {
        if ( fee == null ) {
            return null;
        }

        PriceUI price = null;
        String text = null;

        price = priceMapper.toPriceUi( fee.getPrice() );
        text = fee.getText();

        FeePlanUI feePlanUI = new FeePlanUI( price, text );

        return feePlanUI;
    }

    @Override
    public FeePlanUI mapFeePlanWithCurrency(FeePlan fee, CurrencyUI currencyUI) {
        if ( fee == null ) {
            return null;
        }

        PriceUI price = null;
        String text = null;

        // Only the price depends on the currency; the text is copied unchanged in both methods.
        price = priceMapper.toPriceUiInCurrency( fee.getPrice(), currencyUI );
        text = fee.getText();

        FeePlanUI feePlanUI = new FeePlanUI( price, text );

        return feePlanUI;
    }
}
