/*
 * Maps a ProductUI to a ProductBlockSimilarUiModel. The product is delegated to a similar-model
 * mapper obtained from ServiceLocator, and that result is handed to the block's constructor.
 */
package de.lanvivex.product.mapper.similar;

import de.lanvivex.domain.product.data.ProductUI;

import locator.ServiceLocator;

import app.data.ProductBlockSimilarUiModel;
import app.vehicle.SimilarUiModel;

/**
 * Wraps the similar-product model in a ProductBlockSimilarUiModel.
 */
public class ProductUiToProductBlockSimilarUiModelMapperImpl implements ProductUiToProductBlockSimilarUiModelMapper {

    public final ProductUiToSimilarUiModelMapper similarMapper = ServiceLocator.get(ProductUiToSimilarUiModelMapper.class);

    @Override
    public ProductBlockSimilarUiModel mapToProductBlock( ProductUI product ) {
        // A null product returns null here, so the delegate only ever receives a non-null product.
        if ( product == null ) {
            return null;
        }

        SimilarUiModel similarUiModel = null;

        similarUiModel = similarMapper.mapToSimilar( product );

        ProductBlockSimilarUiModel productBlockSimilarItem = new ProductBlockSimilarUiModel( similarUiModel );

        return productBlockSimilarItem;
    }
}
