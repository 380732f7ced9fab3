/*
 * Builds a SimilarUiModel from a ProductUI by copying its id, title, brand and suitability flags,
 * and by delegating tyre info, review and seller to sub-mappers.
 */
package de.lanvivex.product.mapper.similar;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.product.data.models.ReviewUiModel;
import de.lanvivex.product.data.models.SellerUiModel;
import de.lanvivex.product.data.models.TyreInfoUiModel;
import de.lanvivex.product.mapper.common.SellerUiToSellerUiModelMapper;

import locator.ServiceLocator;

import product.mapper.ReviewMapper2;
import product.mapper.TyreInfoMapper;

import app.vehicle.SimilarUiModel;

public class ProductUiToSimilarUiModelMapperImpl implements ProductUiToSimilarUiModelMapper {

    /**
     * Resolved through ServiceLocator when the instance is built; the tyre and review mappers are
     * plain instances created alongside it.
     */
    public final SellerUiToSellerUiModelMapper sellerUiMapper = ServiceLocator.get(SellerUiToSellerUiModelMapper.class);

    public final TyreInfoMapper tyreInfoMapper = new TyreInfoMapper();

    public final ReviewMapper2 reviewMapper = new ReviewMapper2();

    @Override
    public SimilarUiModel mapToSimilar( ProductUI product ) {
        // Null input returns null before any sub-mapper runs.
        if ( product == null ) {
            return null;
        }

        long id = 0;
        String title = null;
        String brand = null;
        boolean isTyre = false;
        boolean suitable = false;
        boolean suitableForAllCars = false;
        TyreInfoUiModel tyreInfoUiModel = null;
        ReviewUiModel reviewUiModel = null;
        SellerUiModel sellerUiModel = null;

        id = product.getId();
        title = product.getTitle();
        brand = product.getBrand();
        isTyre = product.isTyre();
        suitable = product.getSuitable();
        suitableForAllCars = product.isSuitableForAllCars();
        // These calls use toTyreInfoUiModel and toReviewUiModel on a ProductUI, whereas the promo
        // and search mappers use the short variants on a ShortProductUi.
        tyreInfoUiModel = tyreInfoMapper.toTyreInfoUiModel( product );
        reviewUiModel = reviewMapper.toReviewUiModel( product );
        sellerUiModel = sellerUiMapper.mapSellerUi( product.getSeller() );

        // The nine arguments are positional, and the three booleans sit next to each other, so
        // swapping them still compiles.
        SimilarUiModel similarUiModel = new SimilarUiModel( id, title, brand, isTyre, suitable, suitableForAllCars, tyreInfoUiModel, reviewUiModel, sellerUiModel );

        return similarUiModel;
    }
}
