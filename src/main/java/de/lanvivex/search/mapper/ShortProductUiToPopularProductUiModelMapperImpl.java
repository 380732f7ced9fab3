/*
 * Assembles the PopularProductUiModel for a product. Fields are read from a ShortProductUi, the
 * RRP and hazard sub-models come from injected mappers, and AnnotatedStringHelper turns the seller
 * label into text. The basket button state is derived from the product and the basket item list.
 * The two private helpers handle a null seller or null price info, so a missing part yields a null
 * field rather than an exception.
 */
package de.lanvivex.search.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.categories.ui.model.common.HazardUiModel;
import de.lanvivex.categories.ui.model.common.RRPUiModel;
import de.lanvivex.ui.component.button.BasketButton;

import app.mappers.AnnotatedStringHelper;
import product3.PopularProductUiModel;

import locator.ServiceLocator;

import java.util.List;

public class ShortProductUiToPopularProductUiModelMapperImpl extends ShortProductUiToPopularProductUiModelMapper {
    /**
     * Both mappers are fetched from ServiceLocator once, when this mapper is constructed.
     */
    public final HazardUIModelMapper hazardUiModelMapper = ServiceLocator.getMapper(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpUiModelMapper = ServiceLocator.getMapper(RRPUIModelMapper.class);
    public final AnnotatedStringHelper sellerLabelFormatter = new AnnotatedStringHelper();

    @Override
    public PopularProductUiModel toPopularProductUiModel(ShortProductUi shopProductUi, List basketItemList) {
        // Null is returned only when both arguments are null; with a product but no basket list,
        // or a basket list but no product, a model is still built.
        if(shopProductUi == null && basketItemList == null) {
            return null;
        }

        String rawPrice = null;
        String imageUrl = null;
        RRPUiModel rrpUiModel = null;
        HazardUiModel hazardUiModel = null;
        String name = null;
        String price = null;
        AnnotatedStringUI vat = null;
        String sellerLabel = null;
        long productId = 0L;
        boolean isTyre = false;
        int qty = 0;

        // Without a product every field keeps the default set above: null texts and models, id 0,
        // not a tyre, quantity 0.
        if ( shopProductUi != null ) {
            rawPrice = shopProductUi.getPriceCurrentSymbol();
            imageUrl = shopProductUi.getImageUrl();
            rrpUiModel = rrpUiModelMapper.mapToRrpUiModel( shopProductUi );
            hazardUiModel = hazardUiModelMapper.mapToHazardUiModel(shopProductUi.getHazard());
            name = shopProductUi.getTitle();
            price = extractPriceText(shopProductUi);
            vat = shopProductUi.getVatAnnotation();
            productId = shopProductUi.getId();
            isTyre = shopProductUi.isTyre();
            qty = shopProductUi.getQty();
            sellerLabel = sellerLabelFormatter.textOf(extractSellerLabel(shopProductUi));
        }

        // Called in both cases, so it may receive a null product together with a non-null basket
        // list.
        BasketButton.BasketButtonState basketButtonState = toBasketButtonState(shopProductUi, basketItemList);

        return new PopularProductUiModel(
                imageUrl,
                name,
                rawPrice,
                hazardUiModel,
                rrpUiModel,
                price,
                vat,
                sellerLabel,
                basketButtonState,
                productId,
                isTyre,
                qty
        );
    }

    private AnnotatedStringUI extractSellerLabel(ShortProductUi shopProductUi) {
        final SellerUi seller = shopProductUi.getSeller();
        if (seller == null) {
            return null;
        }
        else return seller.getLabel();
    }

    private String extractPriceText(ShortProductUi shopProductUi) {
        final AnnotatedStringUI priceInfo = shopProductUi.getPriceInfo();
        return priceInfo == null ? null : priceInfo.getText();
    }
}
