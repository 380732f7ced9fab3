/*
 * Turns ProductModel options into UI Option objects, converting each option's price with a
 * PriceMapper fetched from ServiceLocator at construction. toOptionsInfoList maps the elements in
 * order through toOption, so the result has the input's size and null elements become null
 * entries. A null list returns null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.db.models.options.ProductOption;
import de.lanvivex.domain.product.data.model.optionsInfo.Option;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ProductModelOptionsInfoMapperImpl implements ProductModelOptionsInfoMapper {

    public final PriceMapper priceMapper;

    public ProductModelOptionsInfoMapperImpl() {
        this.priceMapper = ServiceLocator.get(PriceMapper.class);
    }

    public Option toOption(ProductOption productOption) {
        if (productOption == null) {
            return null;
        }
        // The price is mapped for every option, whether or not the option is active.
        return new Option(productOption.getArticleId(), productOption.getTitle(), this.priceMapper.toPriceUi(productOption.getPrice()), productOption.getActive());
    }

    @Override
    public List<Option> toOptionsInfoList(List<ProductOption> list) {
        if (list == null) {
            return null;
        }
        List<Option> options = new ArrayList(list.size());
        for (ProductOption productOption : list) {
            options.add(toOption(productOption));
        }
        return options;
    }
}
