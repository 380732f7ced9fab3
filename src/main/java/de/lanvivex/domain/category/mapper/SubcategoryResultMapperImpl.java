/*
 * Combines a raw subcategory list and an image banner list into one SubCategoryResult.
 * Subcategories go through the list overload of SubcategoryMapper.map and banners through
 * ImageBannerMapper.mapList, both obtained from MapStruct's Mappers factory.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.domain.banners.mapper.ImageBannerMapper;
import de.lanvivex.domain.category.data.SubCategoryResult;
import de.lanvivex.domain.category.data.SubcategoryUI;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class SubcategoryResultMapperImpl implements SubcategoryResultMapper {

    public final ImageBannerMapper imageBannerMapper = Mappers.getMapper(ImageBannerMapper.class );
    public final SubcategoryMapper subcategoryMapper = Mappers.getMapper( SubcategoryMapper.class );

    @Override
    public SubCategoryResult mapToResult(List subcategories, List imageBanners) {
        // Null only when both inputs are null; the raw subcategory List is passed unchecked to the
        // typed map overload.
        if ( subcategories == null && imageBanners == null ) {
            return null;
        }

        List<SubcategoryUI> subcategoriesUi = subcategoryMapper.map(subcategories);
        List bannerUis = imageBannerMapper.mapList(imageBanners);

        return new SubCategoryResult(subcategoriesUi,
                bannerUis);
    }
}
