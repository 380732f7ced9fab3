/*
 * Builds a recently-viewed minicard model from one ShortProductUi and the list of product ids in
 * the basket. Plain fields are copied from the item, hazard and RRP data go through their two
 * mappers, and the nested price info and seller label are unwrapped by the private helpers, which
 * give null when the container is missing. The seller label then becomes plain text through
 * labelTextMapper. The basket button state comes from resolveBasketState, and every value is
 * passed positionally into the model's constructor.
 */
package de.lanvivex.categories.recently.mapper;

import app.mappers.AnnotatedStringHelper;

import de.lanvivex.categories.mapper.HazardUIModelMapper;
import de.lanvivex.categories.mapper.RRPUIModelMapper;
import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel;
import de.lanvivex.categories.ui.model.common.HazardUiModel;
import de.lanvivex.categories.ui.model.common.RRPUiModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.button.BasketButton;

import org.mapstruct.factory.Mappers;

import java.util.List;

public class ShortProductUIToRecentlyMinicardMapperImpl extends ShortProductUIToRecentlyMinicardMapper {

    /**
     * One mapper instance per mapper object, fetched through Mappers.getMapper when this object is
     * built.
     */
    public final HazardUIModelMapper hazardMapper =
            Mappers.getMapper(HazardUIModelMapper.class);
    public final RRPUIModelMapper rrpMapper =
            Mappers.getMapper(RRPUIModelMapper.class);
    /**
     * Turns the seller's AnnotatedStringUI label into the plain String that the card shows.
     */
    public final AnnotatedStringHelper labelTextMapper =
            new AnnotatedStringHelper();

    @Override
    public RecentlyMinicardUIModel toRecentlyMinicard(
            ShortProductUi item,
            List<Long> basketProductList
    ) {
        // A null item gives null: resolveBasketState and the model's image, title and price take
        // no null.
        if (item == null) return null;
        RecentlyMinicardUIModel recentlyMinicardUIModel = null;

        // Defaults that the item's fields replace below.
        long id = 0;
        int qty = 0;
        String imgUrl = null;
        String title = null;
        String priceCurrentValue = null;
        HazardUiModel hazard = null;
        RRPUiModel rrpInfo = null;
        String altPrice = null;
        AnnotatedStringUI vatInfo = null;
        String seller = null;
        if (item != null) {
            priceCurrentValue = item.getPriceCurrentSymbol();
            rrpInfo = rrpMapper.mapToRrp(item);
            hazard = hazardMapper.mapToHazard(item.getHazard());
            title = item.getTitle();
            altPrice = extractPriceText(item);
            vatInfo = item.getVatAnnotation();
            id = item.getId();
            // Both a missing seller and a seller without a label reach textOf as null.
            seller = labelTextMapper.textOf(extractSellerLabel(item));
            imgUrl = item.getImageUrl();
            qty = item.getQty();
        }
        // The basket state is resolved from both arguments.
        BasketButton.BasketButtonState basketButtonState = resolveBasketState(item, basketProductList);

        // Arguments are positional, and title, priceCurrentValue, altPrice and seller are all
        // Strings, so swapping any two of them still compiles but shows the wrong text; check the
        // order against the constructor after any change.
        recentlyMinicardUIModel = new RecentlyMinicardUIModel(
                imgUrl,
                title,
                priceCurrentValue,
                hazard,
                rrpInfo,
                altPrice,
                vatInfo,
                seller,
                basketButtonState,
                qty,
                id
        );

        return recentlyMinicardUIModel;
    }

    /**
     * Returns the plain text of the price info, or null when the item has none, so a missing price
     * info leaves altPrice null instead of throwing.
     */
    private String extractPriceText(ShortProductUi item) {
        AnnotatedStringUI priceInfo = item.getPriceInfo();
        if (priceInfo == null) return null;
        return priceInfo.getText();
    }

    /**
     * Returns the seller's label, or null when the item has no seller.
     */
    private AnnotatedStringUI extractSellerLabel(ShortProductUi item) {
        SellerUi seller = item.getSeller();
        if (seller == null) return null;
        return seller.getLabel();
    }
}
