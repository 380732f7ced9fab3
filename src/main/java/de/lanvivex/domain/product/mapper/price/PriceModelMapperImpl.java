/*
 * Turns a stored PriceModel into a PriceUI. The default and current prices each go through the
 * PriceWithCurrencyMapper taken from ServiceLocator, and the two formatted strings are copied as
 * they are. The inherited applyFormattedPrice is then given both the source model and the new
 * PriceUI.
 */
package de.lanvivex.domain.product.mapper.price;

import de.lanvivex.core.db.models.PriceModel;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;

import locator.ServiceLocator;

public class PriceModelMapperImpl extends PriceModelMapper {

    /**
     * Resolved once per instance at construction and shared by both price conversions below.
     */
    public final PriceWithCurrencyMapper priceWithCurrencyMapper = ServiceLocator.get( PriceWithCurrencyMapper.class );

    @Override
    public PriceUI toPriceUi(PriceModel priceModel) {
        if ( priceModel == null ) {
            return null;
        }

        // Each side is mapped on its own, so with PriceWithCurrencyMapperImpl a missing default or
        // current price becomes a null PriceObj without affecting the other.
        PriceObj defaultPrice = priceWithCurrencyMapper.toPriceObj( priceModel.getDefault() );
        PriceObj currentPrice = priceWithCurrencyMapper.toPriceObj( priceModel.getCurrent() );
        String formatted = priceModel.getFormatted();
        String formattedDefault = priceModel.getFormattedDefault();

        PriceUI result = new PriceUI( defaultPrice, currentPrice, formatted, formattedDefault );

        // Runs only after the PriceUI is constructed, so it receives the fully populated object
        // together with the model it came from.
        applyFormattedPrice( priceModel, result );

        return result;
    }
}
