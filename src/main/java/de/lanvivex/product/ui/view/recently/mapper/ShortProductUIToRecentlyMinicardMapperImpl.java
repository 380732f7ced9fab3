/*
 * Turns a ShortProductUi into the RecentlyMinicardUIModel shown on a recently-viewed minicard.
 * Most fields are copied straight from the product. Hazard and RRP data go through mappers taken
 * from ServiceLocator, and the seller's label is converted to the price-type text by
 * SellerLabelMapper. Basket state comes from the superclass's basketStateOf, using the given
 * basket list.
 */
package de.lanvivex.product.ui.view.recently.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.product.data.models.HazardUIModel;
import de.lanvivex.product.data.models.RRPUIModel;
import de.lanvivex.product.mapper.HazardUIModelMapper;
import de.lanvivex.product.mapper.RRPUIModelMapper;
import de.lanvivex.product.ui.view.recently.model.RecentlyMinicardUIModel;
import de.lanvivex.ui.component.button.BasketButton;

import java.util.List;

import sellerlabel.SellerLabelMapper;

import servicelocator.ServiceLocator;

public class ShortProductUIToRecentlyMinicardMapperImpl extends ShortProductUIToRecentlyMinicardMapper {

    /**
     * Looked up once per instance at construction, so ServiceLocator must have these mappers
     * registered before this mapper is created.
     */
    public final HazardUIModelMapper hazardMapper = (HazardUIModelMapper) ServiceLocator.getService(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpMapper = (RRPUIModelMapper) ServiceLocator.getService(RRPUIModelMapper.class);
    public final SellerLabelMapper labelTextMapper = new SellerLabelMapper();

    /**
     * Availability text is the price info's plain text, or null when the product has no price
     * info.
     */
    private String getPriceText(ShortProductUi productUI) {
        AnnotatedStringUI priceInfo = productUI.getPriceInfo();

        return priceInfo == null ? null : priceInfo.getText();
    }

    /**
     * Returns null when the product has no seller, and that null is then passed to
     * labelTextMapper.map.
     */
    private AnnotatedStringUI getSellerLabel(ShortProductUi productUI) {
        SellerUi seller = productUI.getSeller();

        return seller == null ? null : seller.getLabel();
    }

    @Override
    public RecentlyMinicardUIModel toMinicard(ShortProductUi product, List basket) {
        // A null product gives null: basketStateOf and the model's image, title and price take
        // no null.
        if (product == null)
            return null;
        
        String image = null;
        String title = null;
        String currentPriceRegular = null;
        HazardUIModel hazardUIModel = null;
        RRPUIModel rrpuiModel = null;
        String availability = null;
        AnnotatedStringUI vatAnnotation = null;
        String priceType = null;
        long id = 0L;
        int qty = 0;

        if (product != null){
            currentPriceRegular = product.getPriceCurrentSymbol();
            // The RRP mapper takes the whole product, while the hazard mapper takes only the
            // product's hazard part.
            rrpuiModel = rrpMapper.map(product);
            hazardUIModel = hazardMapper.map(product.getHazard());
            title = product.getTitle();
            availability = getPriceText(product);
            vatAnnotation = product.getVatAnnotation();
            id = product.getId();
            priceType = labelTextMapper.map(getSellerLabel(product));
            image = product.getImageUrl();
            qty = product.getQty();
        }
        
        // The basket state comes from the product's stock and the basket.
        BasketButton.BasketButtonState basketStateInBasket = basketStateOf(product, basket);
        
        
        // Arguments are positional and must follow the constructor's order: image, title, price,
        // hazard, RRP, availability, VAT note, price type, basket state, quantity, id.
        return new RecentlyMinicardUIModel(image, title, currentPriceRegular, hazardUIModel, rrpuiModel, availability, vatAnnotation, priceType, basketStateInBasket, qty, id);


    }
}
