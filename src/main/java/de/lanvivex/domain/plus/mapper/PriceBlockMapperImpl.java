/*
 * Converts a PriceBlock's plan price and standard price into a PriceBlockUi through PriceMapper.
 * mapPriceBlock uses toPriceUi, while mapPriceBlockWithCurrency uses toPriceUiInCurrency with the
 * given CurrencyUI.
 */
package de.lanvivex.domain.plus.mapper;

import de.lanvivex.core.models.PriceBlock;
import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.plus.data.PriceBlockUi;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class PriceBlockMapperImpl extends PriceBlockMapper {

    public final PriceMapper priceMapper = ServiceLocator.get( PriceMapper.class );

    @Override
    public PriceBlockUi mapPriceBlock(PriceBlock priceBlock) {
        if ( priceBlock == null ) {
            return null;
        }

        PriceUI pricePlan = null;
        PriceUI priceStandart = null;

        pricePlan = priceMapper.toPriceUi( priceBlock.getPricePlan() );
        priceStandart = priceMapper.toPriceUi( priceBlock.getPriceStandart() );

        // The plan price comes first, then the standard price.
        PriceBlockUi priceBlockUi = new PriceBlockUi( pricePlan, priceStandart );

        return priceBlockUi;
    }

    @Override
    public PriceBlockUi mapPriceBlockWithCurrency(PriceBlock priceBlock, CurrencyUI currencyUI) {
        // A null block returns null even when a currency is given.
        if ( priceBlock == null ) {
            return null;
        }

        PriceUI pricePlan = null;
        PriceUI priceStandart = null;

        // Both prices are converted with the same currencyUI argument, so a block never mixes the
        // two conversion paths.
        pricePlan = priceMapper.toPriceUiInCurrency( priceBlock.getPricePlan(), currencyUI );
        priceStandart = priceMapper.toPriceUiInCurrency( priceBlock.getPriceStandart(), currencyUI );

        PriceBlockUi priceBlockUi = new PriceBlockUi( pricePlan, priceStandart );

        return priceBlockUi;
    }
}
