/*
 * Implements ProductUiToRalneDexUiModelMapper with an empty body and adds no members of its own.
 */
package de.lanvivex.product.mapper.video;

public class ProductUiToRalneDexUiModelMapperImpl implements ProductUiToRalneDexUiModelMapper {


}
