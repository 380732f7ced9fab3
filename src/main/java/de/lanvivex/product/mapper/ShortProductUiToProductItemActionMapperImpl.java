/*
 * Turns one product summary into a tracking action by copying its fields and reducing prices to
 * plain numbers, together with the caller's list position, section name, extra parameters and
 * currency. Two formatter helpers are created with each mapper and turn prices and attributes into
 * numbers or text. Three private helpers read the nested review and seller objects and fall back
 * to 0 or null when they are missing. A missing product still yields an action, filled with
 * defaults.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import app.mappers.PriceUiMapper;
import app.mappers.ProductPriceFormatter;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {

    public final PriceUiMapper priceFormatter = new PriceUiMapper();
    public final ProductPriceFormatter attributeFormatter = new ProductPriceFormatter();

    @Override
    public ProductItemAction convert(ShortProductUi shortProductUi, int position, String sectionName,
                                     List productParams, Currency currency) {

        // Null is returned only when all four reference arguments are null. If just the product is
        // null, an action is still built from the defaults below plus the given position, section,
        // params and currency.
        if (shortProductUi == null && sectionName == null && productParams == null && currency == null) {
            return null;
        }

        // These defaults are what the action carries whenever the product is null, and also for
        // any optional field the product lacks.
        String brand = null;
        int brandId = 0;
        double price = 0;
        int quantity = 0;
        String groupId = null;
        String websiteUrl = null;
        boolean isStock = false;
        double discountOldPrice = 0;
        double discountRate = 0;
        double originalPrice = 0;
        double currentPrice = 0;
        double moneyBackPrice = 0;
        boolean isSurcharge = false;
        boolean isMoneyBack = false;
        int productId = 0;
        String title = null;
        int numberComments = 0;
        int numberStars = 0;
        Integer oneyBlockId = null;
        String gtin = null;
        String supplyid = null;
        String numberProd = null;
        Double rrpPrice = null;
        String sellerId = null;
        int promoId = 0;
        int rrpId = 0;
        String genericArticleId = null;

        if (shortProductUi != null) {
            brand = shortProductUi.getBrand();
            if (shortProductUi.getBrandId() != null) {
                // The brand id arrives as text. A non-numeric value makes Integer.parseInt throw
                // NumberFormatException and aborts the whole mapping.
                brandId = Integer.parseInt(shortProductUi.getBrandId());
            }

            price = priceFormatter.currentPriceAmount(shortProductUi.getPrice());
            quantity = shortProductUi.getQty();
            groupId = attributeFormatter.discountIds(shortProductUi.getCategoryIds());
            websiteUrl = shortProductUi.getWebsiteUrl();
            isStock = shortProductUi.getInStock();
            // These two parses have no null check, so the formatter results must be numeric
            // strings or the conversion throws.
            discountOldPrice = Double.parseDouble(attributeFormatter.discountAmount(shortProductUi));
            discountRate = Double.parseDouble(attributeFormatter.formatDecimal(shortProductUi.getSale()));
            // Original, current and money-back prices are parsed only when present. Otherwise they
            // stay 0, so 0 cannot be told apart from a missing price.
            if (shortProductUi.getOriginalPrice() != null) {
                originalPrice = Double.parseDouble(priceFormatter.currentPriceText(shortProductUi.getOriginalPrice()));
            }
            if (shortProductUi.getPrice() != null) {
                currentPrice = Double.parseDouble(priceFormatter.defaultPriceText(shortProductUi.getPrice()));
            }
            if (shortProductUi.getMoneyBack() != null) {
                moneyBackPrice = Double.parseDouble(priceFormatter.currentPriceText(shortProductUi.getMoneyBack()));
            }
            isSurcharge = shortProductUi.getSurcharge();
            isMoneyBack = attributeFormatter.hasMoneyBack(shortProductUi);
            numberComments = reviewCommentCount(shortProductUi);
            numberStars = reviewStars(shortProductUi);
            oneyBlockId = attributeFormatter.presenceFlag(shortProductUi.getOneyBlock());
            // A missing EAN becomes an empty string and a missing product number becomes "0", so
            // neither field reaches the action as null.
            gtin = shortProductUi.getEan() != null ? shortProductUi.getEan() : "";
            rrpPrice = attributeFormatter.rrpPrice(shortProductUi);
            supplyid = shortProductUi.getGenericArticle();
            numberProd = shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0";
            Integer sellerIdVal = sellerId(shortProductUi);
            // If there is no seller, or the seller has no id, the fixed string "485" is sent
            // instead.
            sellerId = sellerIdVal != null ? String.valueOf(sellerIdVal) : "485";
            promoId = shortProductUi.getPromotionId();
            rrpId = shortProductUi.getRrpId();
            // The long id is narrowed to int, which keeps only its low 32 bits. For example,
            // 4294967297 becomes 1.
            productId = (int) shortProductUi.getId();
            genericArticleId = String.valueOf(shortProductUi.getGenericArticleId());
            title = shortProductUi.getTitle();
        }

        // The params are copied into a new list, so later changes to the caller's list do not
        // reach the action. A null list stays null.
        ArrayList params = productParams != null ? new ArrayList<>(productParams) : null;

        return new ProductItemAction(
                productId,
                numberProd,
                brand,
                brandId,
                genericArticleId,
                price,
                quantity,
                title,
                groupId,
                websiteUrl,
                currency,
                isStock,
                discountOldPrice,
                discountRate,
                position,
                originalPrice,
                currentPrice,
                moneyBackPrice,
                isSurcharge,
                isMoneyBack,
                sectionName,
                numberComments,
                numberStars,
                oneyBlockId,
                gtin,
                supplyid,
                params,
                rrpPrice,
                sellerId,
                promoId,
                rrpId
        );
    }

    /**
     * A missing review counts as 0 comments, and reviewStars likewise gives 0 stars.
     */
    private int reviewCommentCount(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        if (review == null) return 0;
        return review.getCountComments();
    }

    private int reviewStars(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        if (review == null) return 0;
        return review.getStars();
    }

    private Integer sellerId(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        if (seller == null) return null;
        return seller.getId();
    }
}
