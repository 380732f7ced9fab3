/*
 * Implements ProductItemMapper, adding only one PriceUiMapper instance per mapper object.
 */
package de.lanvivex.domain.cart.mapper;

import app.mappers.PriceUiMapper;

@SuppressWarnings("ALL")
public class ProductItemMapperImpl implements ProductItemMapper {

    public final PriceUiMapper itemHelper = new PriceUiMapper();


}
