/*
 * Maps a PriceWithCurrency to a PriceObj holding its numeric price and the ISO code of its
 * currency. getCurrencyIso reads the currency reference null-safely, so a price with no currency
 * still maps, with a null code.
 */
package de.lanvivex.domain.product.mapper.price;

import de.lanvivex.core.db.models.PriceWithCurrency;
import de.lanvivex.core.models.entity.currency.CurrencyEntity;
import de.lanvivex.domain.product.data.model.PriceObj;

public class PriceWithCurrencyMapperImpl implements PriceWithCurrencyMapper {

    @Override
    public PriceObj toPriceObj(PriceWithCurrency priceWithCurrency) {
        if ( priceWithCurrency == null ) {
            return null;
        }

        String iso = null;
        double price = 0.0d;

        iso = getCurrencyIso( priceWithCurrency );
        price = priceWithCurrency.getPrice();

        // The third PriceObj argument is always passed as null by this mapper.
        PriceObj priceObj = new PriceObj( price, iso, null );

        return priceObj;
    }

    /**
     * Expects a non-null priceWithCurrency, which toPriceObj checks before calling it. Returns
     * null when no currency entity is attached instead of failing.
     */
    public final String getCurrencyIso(PriceWithCurrency priceWithCurrency) {
        CurrencyEntity currency = priceWithCurrency.getCurrency();
        if ( currency == null ) {
            return null;
        }

        String iso = currency.getIso();
        return iso;
    }
}
