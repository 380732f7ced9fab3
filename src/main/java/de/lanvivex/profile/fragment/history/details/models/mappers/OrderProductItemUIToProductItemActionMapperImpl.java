/*
 * Concrete mapper that adds no mapping methods of its own and only supplies three helpers as
 * fields: the shared PriceFormatter instance, a new ProductPriceFormatter, and a CurrencyUIMapper
 * obtained from MapStruct's Mappers factory.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers;

import de.lanvivex.domain.currency.mapper.CurrencyUIMapper;

import org.mapstruct.factory.Mappers;

import app.mappers.PriceFormatter;
import app.mappers.ProductPriceFormatter;

public class OrderProductItemUIToProductItemActionMapperImpl extends OrderProductItemUIToProductItemActionMapper {

    public final PriceFormatter productItemConstants = PriceFormatter.INSTANCE;
    public final ProductPriceFormatter priceFormatter = new ProductPriceFormatter();
    public final CurrencyUIMapper currencyUIMapper = Mappers.getMapper(CurrencyUIMapper.class);

}
