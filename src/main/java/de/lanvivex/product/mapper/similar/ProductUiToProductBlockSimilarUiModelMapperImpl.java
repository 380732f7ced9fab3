package de.lanvivex.product.mapper.similar;

import de.lanvivex.domain.product.data.ProductUI;

import locator.ServiceLocator;

import app.data.ProductBlockSimilarItem;
import app.vehicle.SimilarUiModel;

/**
 * Wraps the similar-product model in a ProductBlockSimilarItem.
 */
public class ProductUiToProductBlockSimilarUiModelMapperImpl implements ProductUiToProductBlockSimilarUiModelMapper {

    public final ProductUiToSimilarUiModelMapper similarMapper = ServiceLocator.get(ProductUiToSimilarUiModelMapper.class);

    @Override
    public ProductBlockSimilarItem mapToProductBlock( ProductUI product ) {
        // A null product gives null, not a block around a null model. A non-null product is
        // wrapped with whatever mapToSimilar returns.
        if ( product == null ) {
            return null;
        }

        SimilarUiModel similarUiModel = null;

        similarUiModel = similarMapper.mapToSimilar( product );

        ProductBlockSimilarItem productBlockSimilarItem = new ProductBlockSimilarItem( similarUiModel );

        return productBlockSimilarItem;
    }
}
