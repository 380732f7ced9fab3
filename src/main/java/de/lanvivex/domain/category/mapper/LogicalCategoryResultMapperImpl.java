/*
 * Builds a LogicalCategoryResult from raw lists of logical combinations and image banners. The
 * combinations go through the subcategory logical parent mapper and the banners through the banner
 * mapper, both obtained from MapStruct's Mappers factory.
 */
package de.lanvivex.domain.category.mapper;

import de.lanvivex.domain.banners.mapper.ImageBannerMapper;
import de.lanvivex.domain.category.data.LogicalCategoryResult;
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class LogicalCategoryResultMapperImpl implements LogicalCategoryResultMapper {

    public final ImageBannerMapper imageBannerMapper = Mappers.getMapper( ImageBannerMapper.class );
    public final SubcategoryLogicalParentMapper subcategoryLogicalParentMapper = Mappers.getMapper( SubcategoryLogicalParentMapper.class );

    @Override
    public LogicalCategoryResult map(List combinations, List imageBanners) {
        // Null is returned only when both lists are null; if just one is null, the result carries
        // whatever its mapper returns for null.
        if ( combinations == null && imageBanners == null ) {
            return null;
        }

        List<SubcategoryLogicalParentUI> combinationsUi = subcategoryLogicalParentMapper.toUiList(combinations);
        List bannerUis = imageBannerMapper.mapList(imageBanners);

        return new LogicalCategoryResult(combinationsUi,
                bannerUis);
    }
}
