/*
 * Builds a PriceObj from a Def record's price and currency, leaving the third field null; a null
 * Def yields null, not an empty object.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.Def;
import de.lanvivex.domain.product.data.model.PriceObj;

public class DefMapperImpl extends DefMapper {
    @Override
    public PriceObj toPriceObj(Def def) {
        if (def == null) {
            return null;
        }
        double price = def.getPrice();
        String currency = def.getCurrency();
        return new PriceObj(price, currency, null);
    }
}
