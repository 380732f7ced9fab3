/*
 * Builds cart row models from a ShortProductUi: CartItemUIModel for ordinary products, and
 * TyreCartItemUIModel for tyres, which adds rolling resistance, wet grip and noise level. Both
 * methods gather the same values from the product and from helpers set up in the constructor.
 * ProductTitleFormatter gives titles, wishlist and quantity checks, RrpMapper the RRP block,
 * PriceFormatter the price and the CartEDDMapper from ServiceLocator the delivery estimate. The
 * caller's edit-mode flag is passed straight through, and hazard details are copied by
 * toHazardUiModel.
 */
package de.lanvivex.cart.mapper;

import android.content.Context;

import de.lanvivex.cart.ui.model.CartEDDUIModel;
import de.lanvivex.cart.ui.model.CartItemUIModel;
import de.lanvivex.cart.ui.model.HazardUIModel;
import de.lanvivex.cart.ui.model.RRPUIModel;
import de.lanvivex.cart.ui.model.TyreCartItemUIModel;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.HazardUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;

import cart.mapper.ProductTitleFormatter;
import cart.mapper.RrpMapper;

import app.mappers.PriceFormatter;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class CartItemUIModelMapperImpl extends CartItemUIModelMapper {
    /**
     * Fetched from ServiceLocator in the constructor, so the locator must provide a CartEDDMapper
     * before this mapper is built.
     */
    public final CartEDDMapper eddMapper;
    public final PriceFormatter priceFormatter;
    public final RrpMapper rrpModelMapper;
    /**
     * Supplies wishlist membership, full and display titles, grand total text and the min and max
     * quantity checks to both mapping methods.
     */
    public final ProductTitleFormatter stockAndDeliveryHelper;

    public CartItemUIModelMapperImpl() {
        rrpModelMapper = new RrpMapper();
        // A static instance, so every mapper shares the same formatter, whereas the other helpers
        // are created per instance.
        priceFormatter = PriceFormatter.INSTANCE;
        stockAndDeliveryHelper = new ProductTitleFormatter();
        eddMapper = ServiceLocator.getMapper(CartEDDMapper.class);
    }

    /**
     * Returns null when the product has no price info, so the row model gets a null priceInfo
     * rather than empty text.
     */
    public final String priceInfoText(ShortProductUi shortProductUi) {
        AnnotatedStringUI annotatedStringUI = shortProductUi.getPriceInfo();
        if (annotatedStringUI == null) {
            return null;
        }
        return annotatedStringUI.getText();
    }

    @Override
    public CartItemUIModel mapItem(ShortProductUi item, List wishlistedItemIds, boolean isInEditMode, Context context) {
        // A null product yields null; every helper below is reached only with a non-null item.
        if (item == null) return null;
        long id = item.getId();
        String imageUrl = item.getImageUrl();
        boolean isWishListed = stockAndDeliveryHelper.isInWishlist(item, wishlistedItemIds);
        String fullTitle = stockAndDeliveryHelper.getFullTitle(item);
        CharSequence displayTitle = stockAndDeliveryHelper.getDisplayTitle(item);
        boolean isLowQty = item.isFewInStock();
        boolean isFreeDelivery = item.isFreeDelivery();
        AnnotatedStringUI backMessaging = item.getMoneyBackMessage();
        // String.valueOf gives plain digits with no locale grouping, so a quantity of 12 becomes
        // "12".
        String qty = String.valueOf(item.getQty());
        String grandTotal = stockAndDeliveryHelper.getGrandTotalText(item);
        boolean isQtyLessThanMax = stockAndDeliveryHelper.isBelowMaxQty(item);
        RRPUIModel rrpUiModel = rrpModelMapper.toRrpUiModel(item);
        boolean isQtyMoreThanMin = stockAndDeliveryHelper.isAboveMinQty(item);
        final String priceToString = priceFormatter.priceToString(item.getPrice());
        final String priceInfo = priceInfoText(item);
        // A product without hazard data gets a null hazard model.
        final HazardUIModel hazardUiModel = toHazardUiModel(item.getHazard(), wishlistedItemIds, context);
        final CartEDDUIModel mappedEdd = eddMapper.mapExpectedDate(item.getEddObject(), context);
        final AnnotatedStringUI vatAnnotation = item.getVatAnnotation();
        // Arguments are positional, and neighbours share types (the two quantity booleans, several
        // Strings), so the order must match the CartItemUIModel constructor exactly.
        CartItemUIModel result = new CartItemUIModel(
                id,
                imageUrl,
                isWishListed,
                fullTitle,
                displayTitle,
                isLowQty,
                isFreeDelivery,
                backMessaging,
                isInEditMode,
                qty,
                grandTotal,
                rrpUiModel,
                priceToString,
                priceInfo,
                isQtyLessThanMax,
                isQtyMoreThanMin,
                vatAnnotation,
                hazardUiModel,
                mappedEdd
        );
        return result;
    }

    /**
     * Repeats mapItem's steps value for value and adds three tyre label fields; keep the shared
     * steps of both methods in step when changing one.
     */
    @Override
    public TyreCartItemUIModel mapTyreItem(ShortProductUi item, List wishlistedItemIds, boolean isInEditMode, Context context) {
        if (item == null) return null;
        long id = item.getId();
        String imageUrl = item.getImageUrl();
        boolean isWishListed = stockAndDeliveryHelper.isInWishlist(item, wishlistedItemIds);
        String fullTitle = stockAndDeliveryHelper.getFullTitle(item);
        CharSequence displayTitle = stockAndDeliveryHelper.getDisplayTitle(item);
        boolean isLowQty = item.isFewInStock();
        boolean isFreeDelivery = item.isFreeDelivery();
        AnnotatedStringUI backMessaging = item.getMoneyBackMessage();
        String qty = String.valueOf(item.getQty());
        String grandTotal = stockAndDeliveryHelper.getGrandTotalText(item);
        boolean isQtyLessThanMax = stockAndDeliveryHelper.isBelowMaxQty(item);
        RRPUIModel rrpUiModel = rrpModelMapper.toRrpUiModel(item);
        boolean isQtyMoreThanMin = stockAndDeliveryHelper.isAboveMinQty(item);
        final String priceToString = priceFormatter.priceToString(item.getPrice());
        final String priceInfo = priceInfoText(item);
        final HazardUIModel hazardUiModel = toHazardUiModel(item.getHazard(), wishlistedItemIds, context);
        final CartEDDUIModel mappedEdd = eddMapper.mapExpectedDate(item.getEddObject(), context);
        // The tyre label values pass through as the product's strings with no formatting.
        final String rolResist = item.getRolResist();
        final String wetGrip = item.getWetGrip();
        final String noiseLevel = item.getNoiseLevel();
        final AnnotatedStringUI vatAnnotation = item.getVatAnnotation();
        // rolResist, wetGrip and noiseLevel sit between the quantity flags and vatAnnotation, so
        // the order differs from CartItemUIModel's at that point.
        TyreCartItemUIModel result = new TyreCartItemUIModel(
                id,
                imageUrl,
                isWishListed,
                fullTitle,
                displayTitle,
                isLowQty,
                isFreeDelivery,
                backMessaging,
                isInEditMode,
                qty, grandTotal,
                rrpUiModel,
                priceToString,
                priceInfo,
                isQtyLessThanMax,
                isQtyMoreThanMin,
                rolResist,
                wetGrip,
                noiseLevel,
                vatAnnotation,
                hazardUiModel,
                mappedEdd
        );
        return result;
    }

    /**
     * Copies the image and PDF URL lists into new ArrayLists, so later changes to the source lists
     * don't reach the UI model. The copies are shallow, and a null list stays null rather than
     * becoming empty.
     */
    public HazardUIModel toHazardUiModel(HazardUI hazardUI, List list2, Context context) {
        if (hazardUI == null) {
            return null;
        }
        List images = hazardUI.getImages();
        ArrayList pdfUrlsCopy = null;
        ArrayList imagesCopy = images != null ? new ArrayList(images) : null;
        List pdfUrls = hazardUI.getPdfUrls();
        if (pdfUrls != null) {
            pdfUrlsCopy = new ArrayList(pdfUrls);
        }
        String description = hazardUI.getDescription();
        String title = hazardUI.getTitle();
        // Constructor order is description, images, PDFs, title, not the order the values were
        // read in.
        return new HazardUIModel(description, imagesCopy, pdfUrlsCopy, title);
    }
}
