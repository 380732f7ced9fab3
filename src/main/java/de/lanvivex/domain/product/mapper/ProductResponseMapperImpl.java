/*
 * Converts a products API response into a ProductsResult by handing each of its four parts to its
 * own mapper and packing the results together. The data block, filters, grouped results and flat
 * product items are mapped independently in that order, and no step uses another step's output. A
 * null response gives null. A null part is passed to its mapper as is, and whatever that mapper
 * returns goes into the result.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.api.response.ProductsResponse;
import de.lanvivex.domain.product.data.ProductResultsUi;
import de.lanvivex.domain.product.data.ProductsDataUi;
import de.lanvivex.domain.product.data.ProductsResult;
import de.lanvivex.domain.tyres.mapper.FiltersToFiltersUiMapper;

import locator.ServiceLocator;

import java.util.List;

public class ProductResponseMapperImpl implements ProductResponseMapper {

    public final ProductResultsModelMapper productResultsMapper = ServiceLocator.get(ProductResultsModelMapper.class);

    public final ProductsResponseDataMapper responseDataMapper = ServiceLocator.get(ProductsResponseDataMapper.class);

    public final FiltersToFiltersUiMapper filtersMapper = ServiceLocator.get(FiltersToFiltersUiMapper.class);

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    @Override
    public ProductsResult toProductsResult(ProductsResponse productsResponse) {
        if ( productsResponse == null ) {
            return null;
        }

        // The data block carries its own filters and product items. ProductsResponseDataMapperImpl
        // maps those separately from the top-level filters and items mapped here, so the result
        // can hold two independently built copies.
        ProductsDataUi productsDataUi = responseDataMapper.toProductsDataUi( productsResponse.getData() );
        List filtersUI = filtersMapper.mapAll( productsResponse.getFilters() );
        ProductResultsUi productResultsUi = productResultsMapper.toProductResultsUi( productsResponse.getResult() );
        List shortProductUi = shortProductMapper.toShortProductUiList( productsResponse.getProductItems() );

        ProductsResult productsResult = new ProductsResult(
            productsDataUi,
            filtersUI,
            productResultsUi,
            shortProductUi
        );

        return productsResult;
    }
}
