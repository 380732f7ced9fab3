/*
 * Builds a GarvaTroUiModel for a product proposal from a ShortProductUi and a list of promo
 * labels. Hazard and RRP parts come from MapStruct mappers obtained in the constructor.
 * AnnotatedStringHelper turns the seller label into plain text. getButtonState picks the basket
 * button state from both inputs.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.cart.ui.model.HazardUIModel;
import de.lanvivex.cart.ui.model.RRPUIModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.button.BasketButton;

import org.mapstruct.factory.Mappers;

import java.util.List;

import app.mappers.AnnotatedStringHelper;

import cart.ui.block.GarvaTroUiModel;

public class ShortGarvaTroUIModelMapperImpl extends ShortGarvaTroUIModelMapper {
    public final HazardUIModelMapper hazardUIModelMapper;
    public final RRPUIModelMapper rrpUIModelMapper;

    public final AnnotatedStringHelper annotatedStringFormatter = new AnnotatedStringHelper();

    public ShortGarvaTroUIModelMapperImpl() {
        // Mappers.getMapper loads the MapStruct implementation of each mapper interface once per
        // instance of this class.
        this.hazardUIModelMapper = Mappers.getMapper(HazardUIModelMapper.class);
        this.rrpUIModelMapper = Mappers.getMapper(RRPUIModelMapper.class);
    }

    private String getPriceInfoText(ShortProductUi shortProduct) {
        AnnotatedStringUI priceInfo = shortProduct.getPriceInfo();
        return priceInfo == null ? null : priceInfo.getText();
    }

    @Override
    public GarvaTroUiModel mapProposal(ShortProductUi shortProductUi, List<Integer> generalPromoLabels) {
        // Returns null only when both inputs are null. A null product with non-null labels still
        // gives a model with id 0 and null fields.
        if (shortProductUi == null && generalPromoLabels == null) {
            return null;
        }
        long id = 0;
        String imageUrl = null;
        String name = null;
        String price = null;
        HazardUIModel hazardUIModel = null;
        RRPUIModel rrp = null;
        String priceInfo = null;
        AnnotatedStringUI vatAnnotation = null;
        String warehouse = null;
        if (shortProductUi != null) {
            price = shortProductUi.getPriceCurrentSymbol();
            rrp = this.rrpUIModelMapper.mapRrp(shortProductUi);
            hazardUIModel = this.hazardUIModelMapper.mapHazard(shortProductUi.getHazard());
            name = shortProductUi.getTitle();
            priceInfo = getPriceInfoText(shortProductUi);
            vatAnnotation = shortProductUi.getVatAnnotation();
            id = shortProductUi.getId();
            AnnotatedStringUI sellerLabel = getSellerLabel(shortProductUi);
            warehouse = annotatedStringFormatter.textOf(sellerLabel);
            imageUrl = shortProductUi.getImageUrl();
        }
        // Runs outside the product null check, so getButtonState also receives a null
        // shortProductUi when only labels were given.
        BasketButton.BasketButtonState buttonState = getButtonState(shortProductUi, generalPromoLabels);
        return new GarvaTroUiModel(imageUrl, name, price, hazardUIModel, rrp, priceInfo, vatAnnotation, warehouse, buttonState, id);
    }

    /**
     * Requires a non-null product and returns null when it has no seller; mapProposal hands that
     * null straight to textOf.
     */
    public final AnnotatedStringUI getSellerLabel(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        return seller == null ? null : seller.getLabel();
    }
}
