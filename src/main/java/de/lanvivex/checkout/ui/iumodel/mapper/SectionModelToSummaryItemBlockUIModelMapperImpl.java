/*
 * Holds only a product mapper, obtained through MapStruct's Mappers.getMapper.
 */
package de.lanvivex.checkout.ui.iumodel.mapper;

import org.mapstruct.factory.Mappers;

public class SectionModelToSummaryItemBlockUIModelMapperImpl implements SectionModelToSummaryItemBlockUIModelMapper {

    public final ShortProductUiToSummaryProductItemUIModelMapper productMapper = Mappers.getMapper(ShortProductUiToSummaryProductItemUIModelMapper.class);
}
