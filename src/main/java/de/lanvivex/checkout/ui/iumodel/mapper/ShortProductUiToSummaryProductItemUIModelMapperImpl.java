/*
 * Holds the helpers for mapping a ShortProductUi to a summary item: an RRP mapper, the shared
 * price formatter singleton and a ProductUiDefaults instance.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import checkout.summary.ui.RrpModelMapper;
import checkout.summary.ui.ProductUiDefaults;

import app.mappers.PriceFormatter;

public class ShortProductUiToSummaryProductItemUIModelMapperImpl implements ShortProductUiToSummaryProductItemUIModelMapper {

    public final RrpModelMapper priceMapper = new RrpModelMapper();

    public final PriceFormatter priceFormatter = PriceFormatter.INSTANCE;

    public final ProductUiDefaults moneyBackMapper = new ProductUiDefaults();
}
