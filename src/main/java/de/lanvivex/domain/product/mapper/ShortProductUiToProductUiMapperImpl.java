/*
 * Declares an implementation of ShortProductUiToProductUiMapper with no members.
 */
package de.lanvivex.domain.product.mapper;

public class ShortProductUiToProductUiMapperImpl implements ShortProductUiToProductUiMapper {
}
