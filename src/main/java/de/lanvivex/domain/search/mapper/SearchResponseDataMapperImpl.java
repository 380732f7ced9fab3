/*
 * Assembles a SearchDataUi from a search response's data block, handing each part to its own
 * mapper: product items, oil volume, pagination and filters. All four mappers come from
 * ServiceLocator when the instance is built, so they must be registered first. Only a null data
 * block returns null early; null values inside it are passed to the sub-mappers as they are.
 */
package de.lanvivex.domain.search.mapper;

import de.lanvivex.core.models.api.response.SearchResponse;
import de.lanvivex.domain.PaginationUI;
import de.lanvivex.domain.bonus.mapper.PaginationMapper;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.domain.product.mapper.OilVolumeRecommendationMapper;
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper;
import de.lanvivex.domain.search.data.SearchDataUi;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import locator.ServiceLocator;

import java.util.List;

public class SearchResponseDataMapperImpl implements SearchResponseDataMapper {

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    public final FiltersToFiltersUiMapper filtersMapper = ServiceLocator.get(FiltersToFiltersUiMapper.class);

    public final PaginationMapper paginationMapper = ServiceLocator.get(PaginationMapper.class);

    public final OilVolumeRecommendationMapper oilVolumeMapper = ServiceLocator.get(OilVolumeRecommendationMapper.class);

    @Override
    public SearchDataUi toSearchDataUi(SearchResponse.Data data) {
        if ( data == null ) {
            return null;
        }

        List products = shortProductMapper.toShortProductUiList( data.getProductItems() );
        OilVolumeRecommendationUi oilCarVolume = oilVolumeMapper.toOilVolumeRecommendationUi( data.getOilCarVolume() );
        PaginationUI pagination = paginationMapper.mapPagination( data.getPagination() );
        List filters = filtersMapper.mapAll( data.getFilters() );

        // The constructor takes filters first and products last, the reverse of the order in which
        // they are computed above.
        SearchDataUi searchDataUi = new SearchDataUi( filters, oilCarVolume, pagination, products );

        return searchDataUi;
    }
}
