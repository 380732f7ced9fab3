/*
 * Turns a stored Current price into a PriceObj by copying its amount and currency and passing null
 * as the third field; a null Current gives null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.Current;
import de.lanvivex.domain.product.data.model.PriceObj;

public class CurrentMapperImpl extends CurrentMapper {
    @Override
    public PriceObj toCurrentPriceObj(Current current) {
        if (current == null) {
            return null;
        }
        double price = current.getPrice();
        String currency = current.getCurrency();
        return new PriceObj(price, currency, null);
    }
}
