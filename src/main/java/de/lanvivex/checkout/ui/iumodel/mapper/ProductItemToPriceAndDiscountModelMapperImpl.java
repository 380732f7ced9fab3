/*
 * Holds the price formatter singleton and an RRP model mapper; no mapping method is declared here.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import checkout.summary.ui.RrpModelMapper;

import app.mappers.PriceFormatter;

public class ProductItemToPriceAndDiscountModelMapperImpl implements ProductItemToPriceAndDiscountModelMapper {

    public final PriceFormatter priceInfoSymbol = PriceFormatter.INSTANCE;

    public final RrpModelMapper priceDiscountMapper = new RrpModelMapper();
}
