/*
 * Builds UI models for related products: a list model with a title and its cards, and a minicard
 * for a single product. The minicard takes its RRP and hazard models from mappers fetched through
 * the service locator at construction. It reduces the price info and seller label to text and asks
 * the inherited getButtonState for the basket button state using the current basket items. For the
 * list model, the article list and the basket items are handed to mapRelated together.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.proposal.data.ProposalRelatedData;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.product.models.RelatedProductsUI;
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel;
import de.lanvivex.ui.component.button.BasketButton;

import locator.ServiceLocator;

import app.mappers.AnnotatedStringHelper;

import java.util.List;

public class ProposalRelatedUIMapperImpl extends ProposalRelatedUIMapper {

    /**
     * Both mappers are resolved once, when this instance is constructed, and reused for every
     * minicard.
     */
    public final HazardUIModelMapper hazardModelMapper = ServiceLocator.get(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpModelMapper = ServiceLocator.get(RRPUIModelMapper.class);
    public final AnnotatedStringHelper annotatedTextFormatter = new AnnotatedStringHelper();

    /**
     * Returns the plain text of the price info, or null when the product has none.
     */
    public final String priceText(ProductUI ui) {
        AnnotatedStringUI s = ui.getPriceInfo();
        if (s == null) return null;
        return s.getText();
    }

    /**
     * Returns the seller's annotated label, or null when the product has no seller.
     */
    public final AnnotatedStringUI sellerLabel(ProductUI ui) {
        SellerUi seller = ui.getSeller();
        if (seller == null) return null;
        return seller.getLabel();

    }

    @Override
    public RelatedProductsUI toRelatedProducts(ProposalRelatedData data, List basketItems) {
        // Returns null only when both arguments are null. A null basket list alongside data still
        // builds a model.
        if ( data == null && basketItems == null ) {
            return null;
        }

        String title = null;

        if ( data != null ) {
            title = data.getTitle();
        }
        // The articles and basket items are passed to mapRelated together, and its result becomes
        // the model's list.
        List related = mapRelated( data.getArticles(), basketItems );

        RelatedProductsUI relatedProductsUI = new RelatedProductsUI( title, related );

        return relatedProductsUI;
    }

    @Override
    public RelatedMinicardUIModel toRelatedMinicard(ProductUI ui, List basketItems) {
        // Returns null only when both arguments are null. With a null product the card keeps its
        // defaults (id 0, qty 0, nulls).
        if ( ui == null && basketItems == null ) {
            return null;
        }

        long id = 0;
        String price = null;
        String image = null;
        RRPUIModel rrp = null;
        HazardUIModel hazard = null;
        String title = null;
        String priceDefault = null;
        String priceInfo = null;
        AnnotatedStringUI vatAnnotation = null;
        BasketButton.BasketButtonState buttonState = null;
        int qty = 0;
        boolean tyre = false;

        if ( ui != null ) {
            price = ui.getPriceCurrentSymbol();
            rrp = rrpModelMapper.toRRPModel(ui);
            hazard = hazardModelMapper.toHazardModel(ui.getHazard());
            title = ui.getTitle();
            // priceDefault is filled from the price info text, while priceInfo below comes from
            // the seller label text.
            priceDefault = priceText(ui);
            vatAnnotation = ui.getVatAnnotation();
            id = ui.getId();
            tyre = ui.isTyre();
            priceInfo = annotatedTextFormatter.textOf( sellerLabel(ui) );
            image = ui.getImageUrl();
            qty = ui.getQty();
        }
        // This call is outside the null check, so getButtonState receives the product even when it
        // is null.
        buttonState = getButtonState( ui, basketItems );

        RelatedMinicardUIModel relatedMinicardUIModel = new RelatedMinicardUIModel( image, title, price, hazard, rrp, priceDefault, vatAnnotation, priceInfo, buttonState, qty, id, tyre );

        return relatedMinicardUIModel;
    }
}
