/*
 * Turns a whole SearchResponse, together with the requested SearchType, into a SearchResult. The
 * nested data block goes to SearchResponseDataMapper. The top-level product items, filters and
 * result summary go to their own mappers, all looked up through ServiceLocator at construction.
 */
package de.lanvivex.domain.search.mapper;

import de.lanvivex.core.models.api.response.SearchResponse;
import de.lanvivex.domain.product.data.ProductResultsUi;
import de.lanvivex.domain.product.mapper.ProductResultsModelMapper;
import de.lanvivex.domain.product.mapper.ShortProductModelToShortProductUiMapper;
import de.lanvivex.domain.search.data.SearchDataUi;
import de.lanvivex.domain.search.data.SearchResult;
import de.lanvivex.domain.search.data.SearchType;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import locator.ServiceLocator;

import java.util.List;

public class SearchResponseMapperImpl implements SearchResponseMapper {

    public final ProductResultsModelMapper productResultsMapper = ServiceLocator.get(ProductResultsModelMapper.class);

    public final SearchResponseDataMapper searchDataMapper = ServiceLocator.get(SearchResponseDataMapper.class);

    public final FiltersToFiltersUiMapper filtersMapper = ServiceLocator.get(FiltersToFiltersUiMapper.class);

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    @Override
    public SearchResult toSearchResult(SearchResponse searchResponse, SearchType searchType) {
        // Null comes back only when both arguments are null. A null response with a type still
        // yields a result that carries just that type, with null for the four mapped parts.
        if ( searchResponse == null && searchType == null ) {
            return null;
        }

        SearchDataUi data = null;
        ProductResultsUi result = null;
        List filters = null;
        List productItems = null;
        // The response holds product items and filters both at the top level and inside its data
        // block. Each set is mapped separately, so the result carries both.
        if ( searchResponse != null ) {
            productItems = shortProductMapper.toShortProductUiList( searchResponse.getProductItems() );
            data = searchDataMapper.toSearchDataUi( searchResponse.getData() );
            filters = filtersMapper.mapAll( searchResponse.getFilters() );
            result = productResultsMapper.toProductResultsUi( searchResponse.getResult() );
        }
        SearchType searchType1 = searchType;

        SearchResult searchResult = new SearchResult( data, filters, result, productItems, searchType1 );

        return searchResult;
    }
}
