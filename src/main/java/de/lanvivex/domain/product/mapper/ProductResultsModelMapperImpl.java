/*
 * Builds a ProductResultsUi from a results model whose products are split into not-suitable, OEN
 * and suitable groups plus a combined all group. One shared mapper turns each group into short
 * product UI items. A null model gives null.
 */
package de.lanvivex.domain.product.mapper;

import de.lanvivex.core.models.ProductResultsModel;
import de.lanvivex.domain.product.data.ProductResultsUi;

import locator.ServiceLocator;

import java.util.List;

public class ProductResultsModelMapperImpl implements ProductResultsModelMapper {

    public final ShortProductModelToShortProductUiMapper shortProductMapper = ServiceLocator.get(ShortProductModelToShortProductUiMapper.class);

    @Override
    public ProductResultsUi toProductResultsUi(ProductResultsModel productResultsModel) {
        if ( productResultsModel == null ) {
            return null;
        }

        List notSuitable = shortProductMapper.toShortProductUiList( productResultsModel.getNotSuitable() );
        List oen = shortProductMapper.toShortProductUiList( productResultsModel.getOen() );
        List suitable = shortProductMapper.toShortProductUiList( productResultsModel.getSuitable() );

        // Constructor order is notSuitable, oen, suitable, matching the mapping order above. All
        // three are List, so a swap would still compile.
        ProductResultsUi productResultsUi = new ProductResultsUi( notSuitable, oen, suitable );

        // "all" has no constructor parameter, so it is filled into the list the UI object provides
        if ( productResultsUi.getAll() != null ) {
            // The model's all group is mapped only when the UI object exposes a list, and the
            // mapped items are appended, so anything already in that list stays in front. A null
            // mapped result leaves the list unchanged.
            List all = shortProductMapper.toShortProductUiList(productResultsModel.getAll() );
            if ( all != null ) {
                productResultsUi.getAll().addAll( all );
            }
        }

        return productResultsUi;
    }
}
