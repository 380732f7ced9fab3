/*
 * Builds the card model for a recommended product from a product summary and its extra parameters.
 * The hazard and RRP sub-models come from mappers fetched from the ServiceLocator when this mapper
 * is constructed, so both must already be registered by then. The price-info text and seller label
 * are unwrapped through null-guarded helpers, and the basket button state comes from the inherited
 * getButtonState.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.ui.component.button.BasketButton;

import app.mappers.AnnotatedStringHelper;
import app.product.ui.RecommendedUiModel;

import locator.ServiceLocator;

import java.util.List;

public class ShortProductUiToProductRecommendedUiModelMapperImpl extends ShortProductUiToProductRecommendedUiModelMapper {

    public final HazardUIModelMapper hazardModelMapper = ServiceLocator.get(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpModelMapper = ServiceLocator.get(RRPUIModelMapper.class);
    public final AnnotatedStringHelper labelHelper = new AnnotatedStringHelper();

    @Override
    public RecommendedUiModel toRecommendedModel(ShortProductUi shortProductUi, List productParams) {
        // Null is returned only when both arguments are null. A null product with params still
        // produces a model with default fields.
        if (shortProductUi == null && productParams == null) {
            return null;
        }

        long id = 0;
        String imageUrl = null;
        String title = null;
        String priceCurrentSymbol = null;
        HazardUIModel hazard = null;
        RRPUIModel rrp = null;
        String priceInfo = null;
        AnnotatedStringUI vatAnnotation = null;
        String sellerLabel = null;
        boolean isTyre = false;
        int qty = 0;

        if (shortProductUi != null) {
            priceCurrentSymbol = shortProductUi.getPriceCurrentSymbol();
            // The RRP mapper gets the whole product, while the hazard mapper gets only its hazard
            // object.
            rrp = rrpModelMapper.toShortRRPModel(shortProductUi);
            hazard = hazardModelMapper.toHazardModel(shortProductUi.getHazard());
            title = shortProductUi.getTitle();
            priceInfo = priceInfoTextOrNull(shortProductUi);
            vatAnnotation = shortProductUi.getVatAnnotation();
            id = shortProductUi.getId();
            isTyre = shortProductUi.isTyre();
            qty = shortProductUi.getQty();
            // The seller's annotated label is reduced to plain text. It is null-guarded by
            // sellerStringOrNull when there is no seller.
            sellerLabel = labelHelper.textOf(sellerStringOrNull(shortProductUi));
            imageUrl = shortProductUi.getImageUrl();
        }

        // getButtonState receives the raw arguments, including a null product, so it runs even
        // when every other field kept its default.
        BasketButton.BasketButtonState queryState = getButtonState(shortProductUi, productParams);
        return new RecommendedUiModel(
                imageUrl,
                title,
                priceCurrentSymbol,
                hazard,
                rrp,
                priceInfo,
                vatAnnotation,
                sellerLabel,
                queryState,
                id,
                isTyre,
                qty
        );
    }

    /**
     * Gives the plain text of the price info, or null when the product has none.
     */
    private String priceInfoTextOrNull(ShortProductUi shortProductUi) {
        AnnotatedStringUI priceInfo = shortProductUi.getPriceInfo();
        if (priceInfo == null) return null;
        return priceInfo.getText();
    }

    private AnnotatedStringUI sellerStringOrNull(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        if (seller == null) return null;
        return seller.getLabel();
    }
}
