/*
 * Converts a ShortProductUi into a ProductItemAction tracking event through two entry points that
 * differ only in where the seller id comes from: toItemAction reads it from the product's own
 * seller, toActionWithSeller takes it from the caller. Both read the same product fields, run
 * prices through PriceFormatter and other attributes through ProductPriceFormatter, and parse
 * several formatted strings back into doubles. A null product still yields an action with null,
 * zero or false product values as long as some other reference argument is non-null. The private
 * helpers read review and seller data with a null check at each level.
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

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {
    /**
     * priceMapper is the shared PriceFormatter.INSTANCE, while each mapper instance creates its
     * own ProductPriceFormatter.
     */
    public final PriceFormatter priceMapper = PriceFormatter.INSTANCE;
    public final ProductPriceFormatter attributeMapper = new ProductPriceFormatter();

    @Override
    public ProductItemAction toItemAction(ShortProductUi shortProductUi, int position, String listName, List list) {
        // Null is returned only when the product, listName and list are all null; position is a
        // primitive and never counts as absent.
        if (shortProductUi == null && listName == null && list == null) {
            return null;
        }
        String brand = shortProductUi != null ? shortProductUi.getBrand() : null;
        // The brand id is held as text and parsed here: "42" becomes 42, a null id becomes 0, and
        // a non-numeric id makes Integer.parseInt throw NumberFormatException.
        int brandId = (shortProductUi == null || shortProductUi.getBrandId() == null) ? 0 : Integer.parseInt(shortProductUi.getBrandId());
        double currentPriceValue = shortProductUi != null ? this.priceMapper.currentPriceValue(shortProductUi.getPrice()) : 0.0d;
        int qty = shortProductUi != null ? shortProductUi.getQty() : 0;
        String discountIds = shortProductUi != null ? this.attributeMapper.discountIds(shortProductUi.getCategoryIds()) : null;
        String websiteUrl = shortProductUi != null ? shortProductUi.getWebsiteUrl() : null;
        boolean inStock = shortProductUi != null ? shortProductUi.getInStock() : false;
        // The formatters return strings that are parsed back with Double.parseDouble, which
        // accepts a dot as decimal separator ("12.50" becomes 12.5) and throws
        // NumberFormatException for anything it cannot read, such as "12,50".
        double discountAmount = shortProductUi != null ? Double.parseDouble(this.attributeMapper.discountAmount(shortProductUi)) : 0.0d;
        double sale = shortProductUi != null ? Double.parseDouble(this.attributeMapper.formatDecimal(shortProductUi.getSale())) : 0.0d;
        // Original price, default price and money-back are checked for null before formatting, so
        // a missing price object gives 0.0 without calling the formatter; the original price and
        // money-back use formatCurrentPrice, the default price uses formatDefaultPrice on
        // getPrice.
        double originalPrice = (shortProductUi == null || shortProductUi.getOriginalPrice() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getOriginalPrice()));
        double defaultPrice = (shortProductUi == null || shortProductUi.getPrice() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatDefaultPrice(shortProductUi.getPrice()));
        double moneyBack = (shortProductUi == null || shortProductUi.getMoneyBack() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getMoneyBack()));
        boolean surcharge = shortProductUi != null ? shortProductUi.getSurcharge() : false;
        boolean hasMoneyBack = shortProductUi != null ? this.attributeMapper.hasMoneyBack(shortProductUi) : false;
        int reviewCommentCount = shortProductUi != null ? getReviewCommentCount(shortProductUi) : 0;
        int reviewStars = shortProductUi != null ? getReviewStars(shortProductUi) : 0;
        Integer presenceFlag = shortProductUi != null ? this.attributeMapper.presenceFlag(shortProductUi.getOneyBlock()) : null;
        // A present product without an EAN yields an empty string and one without a number yields
        // "0", whereas a null product yields null for both, so the two cases stay distinguishable.
        String ean = shortProductUi != null ? (shortProductUi.getEan() != null ? shortProductUi.getEan() : "") : null;
        Double rrpPrice = shortProductUi != null ? this.attributeMapper.rrpPrice(shortProductUi) : null;
        String genericArticle = shortProductUi != null ? shortProductUi.getGenericArticle() : null;
        String number = shortProductUi != null ? (shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0") : null;
        // getSellerId returns null when the product has no seller, which the next step replaces
        // with the fixed default string; a seller id of 17 becomes "17".
        Integer sellerId = shortProductUi != null ? getSellerId(shortProductUi) : null;
        // fallback when the product has no seller
        String sellerIdValue = shortProductUi != null ? (sellerId != null ? String.valueOf(sellerId) : "485") : null;
        int id = shortProductUi != null ? (int) shortProductUi.getId() : 0;
        String genericArticleId = shortProductUi != null ? String.valueOf(shortProductUi.getGenericArticleId()) : null;
        String title = shortProductUi != null ? shortProductUi.getTitle() : null;
        int promotionId = shortProductUi != null ? shortProductUi.getPromotionId() : 0;
        int rrpId = shortProductUi != null ? shortProductUi.getRrpId() : 0;
        // The caller's list is copied into a new ArrayList, so later changes to that list do not
        // show up in the built action; the copy is shallow and shares its elements.
        ArrayList arrayList = list != null ? new ArrayList(list) : null;
        // resolveCurrency is called only when shortProductUi is not null.
        Currency resolveCurrency = shortProductUi != null ? resolveCurrency(shortProductUi) : null;
        return new ProductItemAction(id, number, brand, brandId, genericArticleId, currentPriceValue, qty, title, discountIds, websiteUrl, resolveCurrency, inStock, discountAmount, sale, position, originalPrice, defaultPrice, moneyBack, surcharge, hasMoneyBack, listName, reviewCommentCount, reviewStars, presenceFlag, ean, genericArticle, arrayList, rrpPrice, sellerIdValue, promotionId, rrpId);
    }

    /**
     * Returns the review's comment count, or 0 when the product has no review; the caller
     * guarantees a non-null product.
     */
    private int getReviewCommentCount(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        if (review == null) {
            return 0;
        }
        return review.getCountComments();
    }

    /**
     * Returns the review's star value, or 0 when the product has no review; the caller guarantees
     * a non-null product.
     */
    private int getReviewStars(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        if (review == null) {
            return 0;
        }
        return review.getStars();
    }

    @Override
    public ProductItemAction toActionWithSeller(ShortProductUi shortProductUi, int position, Integer sellerId, String listName, List list) {
        // Null is returned only when the product, sellerId, listName and list are all null, so a
        // seller id alone still produces an action.
        if (shortProductUi == null && sellerId == null && listName == null && list == null) {
            return null;
        }
        // Every product value here is mapped exactly as in toItemAction, so a change to one
        // mapping needs the same change in the other to keep both events consistent; only the
        // seller id differs, coming solely from the argument even when the product has a seller.
        String brand = shortProductUi != null ? shortProductUi.getBrand() : null;
        int brandId = (shortProductUi == null || shortProductUi.getBrandId() == null) ? 0 : Integer.parseInt(shortProductUi.getBrandId());
        double currentPriceValue = shortProductUi != null ? this.priceMapper.currentPriceValue(shortProductUi.getPrice()) : 0.0d;
        int qty = shortProductUi != null ? shortProductUi.getQty() : 0;
        String discountIds = shortProductUi != null ? this.attributeMapper.discountIds(shortProductUi.getCategoryIds()) : null;
        String websiteUrl = shortProductUi != null ? shortProductUi.getWebsiteUrl() : null;
        boolean inStock = shortProductUi != null ? shortProductUi.getInStock() : false;
        double discountAmount = shortProductUi != null ? Double.parseDouble(this.attributeMapper.discountAmount(shortProductUi)) : 0.0d;
        double sale = shortProductUi != null ? Double.parseDouble(this.attributeMapper.formatDecimal(shortProductUi.getSale())) : 0.0d;
        double originalPrice = (shortProductUi == null || shortProductUi.getOriginalPrice() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getOriginalPrice()));
        double defaultPrice = (shortProductUi == null || shortProductUi.getPrice() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatDefaultPrice(shortProductUi.getPrice()));
        double moneyBack = (shortProductUi == null || shortProductUi.getMoneyBack() == null) ? 0.0d : Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getMoneyBack()));
        boolean surcharge = shortProductUi != null ? shortProductUi.getSurcharge() : false;
        boolean hasMoneyBack = shortProductUi != null ? this.attributeMapper.hasMoneyBack(shortProductUi) : false;
        int reviewCommentCount = shortProductUi != null ? getReviewCommentCount(shortProductUi) : 0;
        int reviewStars = shortProductUi != null ? getReviewStars(shortProductUi) : 0;
        Integer presenceFlag = shortProductUi != null ? this.attributeMapper.presenceFlag(shortProductUi.getOneyBlock()) : null;
        String ean = shortProductUi != null ? (shortProductUi.getEan() != null ? shortProductUi.getEan() : "") : null;
        Double rrpPrice = shortProductUi != null ? this.attributeMapper.rrpPrice(shortProductUi) : null;
        String genericArticle = shortProductUi != null ? shortProductUi.getGenericArticle() : null;
        String number = shortProductUi != null ? (shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0") : null;
        int id = shortProductUi != null ? (int) shortProductUi.getId() : 0;
        String genericArticleId = shortProductUi != null ? String.valueOf(shortProductUi.getGenericArticleId()) : null;
        String title = shortProductUi != null ? shortProductUi.getTitle() : null;
        int promotionId = shortProductUi != null ? shortProductUi.getPromotionId() : 0;
        int rrpId = shortProductUi != null ? shortProductUi.getRrpId() : 0;
        // fallback when no seller is given
        String sellerIdValue = sellerId != null ? String.valueOf(sellerId) : "485";
        // As in toItemAction, the list is copied so the action does not share the caller's list.
        ArrayList arrayList = list != null ? new ArrayList(list) : null;
        Currency resolveCurrency = shortProductUi != null ? resolveCurrency(shortProductUi) : null;
        return new ProductItemAction(id, number, brand, brandId, genericArticleId, currentPriceValue, qty, title, discountIds, websiteUrl, resolveCurrency, inStock, discountAmount, sale, position, originalPrice, defaultPrice, moneyBack, surcharge, hasMoneyBack, listName, reviewCommentCount, reviewStars, presenceFlag, ean, genericArticle, arrayList, rrpPrice, sellerIdValue, promotionId, rrpId);
    }

    /**
     * Returns the seller's id, or null when the product has no seller, leaving the default to the
     * caller.
     */
    private Integer getSellerId(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        if (seller == null) {
            return null;
        }
        return seller.getId();
    }
}
