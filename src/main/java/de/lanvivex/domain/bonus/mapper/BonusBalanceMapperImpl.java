/*
 * Converts a bonus balance API payload into BonusBalanceUI. The price is formatted through the
 * located PriceMapper, and the expiry timestamp is turned into a day count by a DateQualifier that
 * each mapper instance creates for itself. Null input yields null.
 */
package de.lanvivex.domain.bonus.mapper;

import de.lanvivex.core.models.api.response.bonus.BonusBalanceResponse;
import de.lanvivex.domain.bonus.data.BonusBalanceUI;
import de.lanvivex.domain.mappers.DateQualifier;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import locator.ServiceLocator;

public class BonusBalanceMapperImpl implements BonusBalanceMapper {

    public final PriceMapper priceMapper;
    public final DateQualifier dateQualifier;

    public BonusBalanceMapperImpl() {
        this.priceMapper = ServiceLocator.get(PriceMapper.class);
        this.dateQualifier = new DateQualifier();
    }

    @Override
    public BonusBalanceUI mapBalance(BonusBalanceResponse.Data bonus) {
        if (bonus == null) {
            return null;
        }

        PriceUI price = null;
        String info = null;
        Integer daysUntilExpiration = null;

        price = priceMapper.toPriceUi(bonus.getPrice());
        info = bonus.getInfo();
        // DateQualifier.daysUntil reduces the expiry value to a number of days. The constructor
        // then takes price, days and info, in that order.
        daysUntilExpiration = dateQualifier.daysUntil(bonus.getExpiresAt());

        BonusBalanceUI bonusBalanceUI = new BonusBalanceUI(price, daysUntilExpiration, info);

        return bonusBalanceUI;
    }
}
