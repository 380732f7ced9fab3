/*
 * Turns the data block of a products response into a ProductsDataUi for a product list.
 * toProductsDataUi sends each part of the block to a collaborator taken from ServiceLocator.
 * Banner images and slash banners go through the two list helpers here, which map element by
 * element. Filters, oil volume, pagination, product items and the OEM disclaimer each go whole to
 * a dedicated mapper. A null block gives null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.api.response.ProductsResponse;
import de.lanvivex.core.models.entity.banner.SlashBanner;
import de.lanvivex.core.models.entity.image.ImageEntity;
import de.lanvivex.domain.PaginationUI;
import de.lanvivex.domain.banners.mapper.ImageBannerMapper;
import de.lanvivex.domain.banners.mapper.SlashBannerMapper;
import de.lanvivex.domain.bonus.mapper.PaginationMapper;
import de.lanvivex.domain.product.data.ProductsDataUi;
import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ProductsResponseDataMapperImpl implements ProductsResponseDataMapper {

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    public final FiltersToFiltersUiMapper filtersMapper = ServiceLocator.get(FiltersToFiltersUiMapper.class);

    public final ImageBannerMapper imageEntityMapper = ServiceLocator.get(ImageBannerMapper.class);

    public final PaginationMapper paginationMapper = ServiceLocator.get(PaginationMapper.class);

    public final OilVolumeRecommendationMapper oilVolumeRecommendationMapper = ServiceLocator.get(OilVolumeRecommendationMapper.class);

    public final SlashBannerMapper slashBannerMapper = ServiceLocator.get(SlashBannerMapper.class);

    public final OemDisclaimerToOemDisclaimerUiMapper oemDisclaimerMapper = ServiceLocator.get(OemDisclaimerToOemDisclaimerUiMapper.class);

    @Override
    public ProductsDataUi toProductsDataUi(ProductsResponse.Data data) {
        if ( data == null ) {
            return null;
        }

        // Only the two banner lists are walked in this class. Every other part is handed as a
        // whole to its mapper, and a null part is passed on unchanged.
        List listBannerImage = mapImageEntities( data.getBanners() );
        List listSlashCydeNix = mapSlashBanners( data.getSlashBanners() );
        List filters = filtersMapper.mapAll( data.getFilters() );
        OilVolumeRecommendationUi oilCarVolume = oilVolumeRecommendationMapper.toOilVolumeRecommendationUi( data.getOilCarVolume() );
        PaginationUI pagination = paginationMapper.mapPagination( data.getPagination() );
        List shortProduct = shortProductMapper.toShortProductUiList( data.getProductItems() );
        OemDisclaimerUi oemDisclaimer = oemDisclaimerMapper.toOemDisclaimerUi( data.getOemDisclaimer() );

        // Constructor order differs from the mapping order above: banner images come first and
        // slash banners sixth, after the product items. All the lists are plain List, so a
        // misplaced one would compile.
        ProductsDataUi productsDataUi = new ProductsDataUi(
            listBannerImage,
            filters,
            oilCarVolume,
            pagination,
            shortProduct,
            listSlashCydeNix,
            oemDisclaimer
        );

        return productsDataUi;
    }

    /**
     * Maps each ImageEntity through imageEntityMapper into a new list pre-sized to the input,
     * keeping order. Null gives null, and an empty list gives an empty list.
     */
    public List mapImageEntities(List list) {
        if ( list == null ) {
            return null;
        }

        List result = new ArrayList( list.size() );
        // The raw list is cast to List<ImageEntity> without a check, so an element of another type
        // throws ClassCastException when the loop reaches it.
        for ( ImageEntity imageEntity : (List<ImageEntity>) list ) {
            result.add( imageEntityMapper.map(imageEntity) );
        }

        return result;
    }

    /**
     * Follows the same pattern for slash banners, each mapped by toSlashCydeNix, with the same
     * null and cast behaviour.
     */
    public List mapSlashBanners(List list) {
        if ( list == null ) {
            return null;
        }

        List result = new ArrayList( list.size() );
        for ( SlashBanner slashBanner : (List<SlashBanner>) list ) {
            result.add( slashBannerMapper.toSlashCydeNix( slashBanner ) );
        }

        return result;
    }
}
