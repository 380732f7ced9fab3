/*
 * Converts a ShortProductUi into a ProductItemAction carrying prices, ratings, stock, brand and
 * seller data. toActionWithSeller takes the seller id from the caller, while toItemAction reads it
 * from the product's own SellerUi; apart from that the two compute the same values. Several prices
 * are formatted to strings by PriceFormatter or ProductPriceFormatter and then parsed back into
 * doubles. Review and seller values go through private helpers that return 0 or null when the
 * nested object is missing, and currency comes from the inherited resolveCurrency.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.mappers.PriceFormatter;
import app.mappers.ProductPriceFormatter;

public class ProductItemActionMapperImpl extends ProductItemActionMapper {
    /**
     * Shared PriceFormatter instance used for both numeric price values and formatted price
     * strings.
     */
    public final PriceFormatter priceFormatter = PriceFormatter.INSTANCE;
    /**
     * Own ProductPriceFormatter instance, used for discount, money-back, RRP and presence values.
     */
    public final ProductPriceFormatter productFormatter = new ProductPriceFormatter();

    @Override
    public ProductItemAction toActionWithSeller(ShortProductUi product, int listPosition, Integer warehouseSellerId, String warehouseId, List addonProducts) {
        // Null comes back only when all four reference arguments are null; listPosition plays no
        // part in this.
        if ( product == null && warehouseSellerId == null && warehouseId == null && addonProducts == null ) {
            return null;
        }

        String partNumber = null;
        String brandName = null;
        int brandId = 0;
        String genericArticleId = null;
        double productPrice = 0.0d;
        int productQuantity = 0;
        String productTitle = null;
        String priceDiscount = null;
        String productSeoTitle = null;
        Currency currency = null;
        boolean inStock = false;
        double discount = 0.0d;
        double discountIso = 0.0d;
        int position1 = 0;
        double originalProductPrice = 0.0d;
        double productPriceCurrent = 0.0d;
        double moneyBackPrice = 0.0d;
        boolean hasSurcharge = false;
        boolean hasMoneyBack = false;
        String warehouseIdText = null;
        int priceRating = 0;
        int productRating = 0;
        Integer minOrderQuantity = null;
        String maxOrderQuantity = null;
        String genericArticle = null;
        Double productPrerequisite = null;
        int brandCode = 0;
        int discountAmount = 0;
        if ( product != null ) {
            brandName = product.getBrand();
            productPrice = priceFormatter.currentPriceValue( product.getPrice() );
            productQuantity = product.getQty();
            priceDiscount = productFormatter.discountIds( product.getCategoryIds() );
            productSeoTitle = product.getWebsiteUrl();
            inStock = product.getInStock();
            // Double.parseDouble needs plain decimal text: "12.50" parses to 12.5, while text it
            // cannot read, such as a comma decimal, throws NumberFormatException.
            discountIso = Double.parseDouble( productFormatter.discountAmount( product ) );
            discount = Double.parseDouble( productFormatter.formatDecimal( product.getSale() ) );
            // A missing original price, money-back or price gives 0.0 without calling the
            // formatter.
            originalProductPrice = product.getOriginalPrice() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( product.getOriginalPrice() ) ) : 0.0d;
            // productPriceCurrent parses the default-price format of getPrice, while productPrice
            // above holds the formatter's current-price value.
            productPriceCurrent = product.getPrice() != null ? Double.parseDouble( priceFormatter.formatDefaultPrice( product.getPrice() ) ) : 0.0d;
            moneyBackPrice = product.getMoneyBack() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( product.getMoneyBack() ) ) : 0.0d;
            hasSurcharge = product.getSurcharge();
            hasMoneyBack = productFormatter.hasMoneyBack( product );
            priceRating = getReviewCommentCount( product );
            productRating = getReviewStars( product );
            // minOrderQuantity receives the presence flag of the Oney block, and maxOrderQuantity
            // below receives the EAN.
            minOrderQuantity = productFormatter.presenceFlag( product.getOneyBlock() );
            maxOrderQuantity = product.getEan();
            productPrerequisite = productFormatter.rrpPrice( product );
            genericArticle = product.getGenericArticle();
            // A missing product number becomes the text "0".
            partNumber = product.getNumber() != null ? product.getNumber() : "0";
            // The cast narrows the product id to int, so values outside the int range do not
            // survive it.
            position1 = (int) product.getId();
            // The brand id arrives as text and is parsed, so "17" gives 17; null gives 0 and
            // non-numeric text throws NumberFormatException.
            brandId = product.getBrandId() != null ? Integer.parseInt( product.getBrandId() ) : 0;
            genericArticleId = String.valueOf( product.getGenericArticleId() );
            productTitle = product.getTitle();
            brandCode = product.getPromotionId();
            discountAmount = product.getRrpId();
        }
        // Without a caller-supplied seller id the text "485" is used; a seller id of 12 becomes
        // "12".
        warehouseIdText = warehouseSellerId != null ? String.valueOf( warehouseSellerId ) : "485";
        // The new ArrayList shares the elements but not the list itself, so the action does not
        // hold the caller's list; null stays null.
        ArrayList addonProductsList = addonProducts != null ? new ArrayList<>( addonProducts ) : null;
        // resolveCurrency is called even when product is null and receives it as passed.
        currency = resolveCurrency( product );

        // warehouseId goes in as given, and warehouseIdText fills the seller slot near the end of
        // the argument list.
        ProductItemAction productListItemAction = new ProductItemAction( position1, partNumber, brandName, brandId, genericArticleId, productPrice, productQuantity, productTitle, priceDiscount, productSeoTitle, currency, inStock, discountIso, discount, listPosition, originalProductPrice, productPriceCurrent, moneyBackPrice, hasSurcharge, hasMoneyBack, warehouseId, priceRating, productRating, minOrderQuantity, maxOrderQuantity, genericArticle, addonProductsList, productPrerequisite, warehouseIdText, brandCode, discountAmount );

        return productListItemAction;
    }

    @Override
    public ProductItemAction toItemAction(ShortProductUi product, int listPosition, String warehouseId, List addonProducts) {
        // Null comes back only when product, warehouseId and addonProducts are all null.
        if ( product == null && warehouseId == null && addonProducts == null ) {
            return null;
        }

        String partNumber = null;
        String brandName = null;
        int brandId = 0;
        String genericArticleId = null;
        double productPrice = 0.0d;
        int productQuantity = 0;
        String productTitle = null;
        String priceDiscount = null;
        String productSeoTitle = null;
        Currency currency = null;
        boolean inStock = false;
        double discount = 0.0d;
        double discountIso = 0.0d;
        int position1 = 0;
        double originalProductPrice = 0.0d;
        double productPriceCurrent = 0.0d;
        double moneyBackPrice = 0.0d;
        boolean hasSurcharge = false;
        boolean hasMoneyBack = false;
        int priceRating = 0;
        int productRating = 0;
        Integer minOrderQuantity = null;
        String maxOrderQuantity = null;
        String genericArticle = null;
        Double productPrerequisite = null;
        String seller = null;
        int brandCode = 0;
        int discountAmount = 0;
        if ( product != null ) {
            brandName = product.getBrand();
            productPrice = priceFormatter.currentPriceValue( product.getPrice() );
            productQuantity = product.getQty();
            priceDiscount = productFormatter.discountIds( product.getCategoryIds() );
            productSeoTitle = product.getWebsiteUrl();
            inStock = product.getInStock();
            discountIso = Double.parseDouble( productFormatter.discountAmount( product ) );
            discount = Double.parseDouble( productFormatter.formatDecimal( product.getSale() ) );
            originalProductPrice = product.getOriginalPrice() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( product.getOriginalPrice() ) ) : 0.0d;
            productPriceCurrent = product.getPrice() != null ? Double.parseDouble( priceFormatter.formatDefaultPrice( product.getPrice() ) ) : 0.0d;
            moneyBackPrice = product.getMoneyBack() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( product.getMoneyBack() ) ) : 0.0d;
            hasSurcharge = product.getSurcharge();
            hasMoneyBack = productFormatter.hasMoneyBack( product );
            priceRating = getReviewCommentCount( product );
            productRating = getReviewStars( product );
            minOrderQuantity = productFormatter.presenceFlag( product.getOneyBlock() );
            maxOrderQuantity = product.getEan();
            productPrerequisite = productFormatter.rrpPrice( product );
            genericArticle = product.getGenericArticle();
            partNumber = product.getNumber() != null ? product.getNumber() : "0";
            // The seller comes from the product's SellerUi, with the same "485" fallback as
            // toActionWithSeller; when product is null this block is skipped and seller stays
            // null.
            Integer sellerIdValue = getSellerId( product );
            seller = sellerIdValue != null ? String.valueOf( sellerIdValue ) : "485";
            position1 = (int) product.getId();
            brandId = product.getBrandId() != null ? Integer.parseInt( product.getBrandId() ) : 0;
            genericArticleId = String.valueOf( product.getGenericArticleId() );
            productTitle = product.getTitle();
            brandCode = product.getPromotionId();
            discountAmount = product.getRrpId();
        }
        // Same copy as in toActionWithSeller: a fresh list with the same elements, or null.
        ArrayList addonProductsList = addonProducts != null ? new ArrayList<>( addonProducts ) : null;
        currency = resolveCurrency( product );

        // seller takes the slot that warehouseIdText fills in toActionWithSeller.
        ProductItemAction productListItemAction = new ProductItemAction( position1, partNumber, brandName, brandId, genericArticleId, productPrice, productQuantity, productTitle, priceDiscount, productSeoTitle, currency, inStock, discountIso, discount, listPosition, originalProductPrice, productPriceCurrent, moneyBackPrice, hasSurcharge, hasMoneyBack, warehouseId, priceRating, productRating, minOrderQuantity, maxOrderQuantity, genericArticle, addonProductsList, productPrerequisite, seller, brandCode, discountAmount );

        return productListItemAction;
    }

    /**
     * Returns 0 comments when the product has no review.
     */
    private int getReviewCommentCount(ShortProductUi product) {
        ProductReviewUI review = product.getReview();
        if ( review == null ) {
            return 0;
        }
        return review.getCountComments();
    }

    /**
     * Returns 0 stars when the product has no review.
     */
    private int getReviewStars(ShortProductUi product) {
        ProductReviewUI review = product.getReview();
        if ( review == null ) {
            return 0;
        }
        return review.getStars();
    }

    /**
     * Returns null when there is no seller, so toItemAction can apply its own fallback.
     */
    private Integer getSellerId(ShortProductUi product) {
        SellerUi seller = product.getSeller();
        if ( seller == null ) {
            return null;
        }
        return seller.getId();
    }
}
