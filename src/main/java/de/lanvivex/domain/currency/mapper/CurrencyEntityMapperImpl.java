/*
 * Copies a stored currency entity's id, ISO code, sign and left-side flag into a currency UI
 * object, and returns null for a null entity.
 */
package de.lanvivex.domain.currency.mapper;

import de.lanvivex.core.models.entity.currency.CurrencyEntity;
import de.lanvivex.domain.currency.data.CurrencyUI;

public class CurrencyEntityMapperImpl implements CurrencyEntityMapper {

    @Override
    public CurrencyUI map(CurrencyEntity currencyEntity) {
        if (currencyEntity == null) {
            return null;
        }

        boolean leftSide;
        int id;
        String iso;
        String sign;

        leftSide = currencyEntity.getLeftSide();
        id = currencyEntity.getId();
        iso = currencyEntity.getIso();
        sign = currencyEntity.getSign();

        // The constructor order differs from the read order: id, iso, sign, then leftSide.
        CurrencyUI currencyUI = new CurrencyUI(id, iso, sign, leftSide);

        return currencyUI;
    }
}
