/*
 * Builds an RRPUiModel from a ShortProductUi, taking the RRP flag, sale value, RRP info and
 * plus-sale flag straight from the product and the discount label from ProductTitleFormatter; null
 * input returns null.
 */
package de.lanvivex.search.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.categories.ui.model.common.RRPUiModel;

import product2.ProductTitleFormatter;

public class RRPUIModelMapperImpl implements RRPUIModelMapper {
    public final ProductTitleFormatter rrpInfoFormatter = new ProductTitleFormatter();

    @Override
    public RRPUiModel mapToRrpUiModel(ShortProductUi shortProductUi) {
        if ( shortProductUi == null ) {
            return null;
        }

        boolean rrp = shortProductUi.getRrp();
        // The cast narrows the sale value to int.
        int sale = (int)shortProductUi.getSale();
        String discountLabel = rrpInfoFormatter.format(shortProductUi);
        boolean showDisabled = shortProductUi.isLanvivexPlusSale();
        String rrpInfo = shortProductUi.getRrpInfo();

        return new RRPUiModel( rrp, discountLabel, sale, showDisabled, rrpInfo );
    }
}
