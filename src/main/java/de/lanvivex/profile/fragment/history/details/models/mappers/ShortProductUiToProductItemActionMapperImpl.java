/*
 * Turns a ShortProductUi plus list context (position, list name, an id list and a currency) into a
 * ProductItemAction for tracking. Price fields are produced by the two formatter helpers and
 * parsed back to doubles. Missing optional values fall back to 0.0, empty strings or fixed
 * defaults. If the product is null, every product field takes a zero or null default, while the
 * list context and currency are still carried over. Three private helpers read the seller and
 * review data and handle their absence.
 */
package de.lanvivex.profile.fragment.history.details.models.mappers;

import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.currency.mapper.CurrencyUIMapper;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.mappers.PriceFormatter;
import app.mappers.ProductPriceFormatter;

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {

    public final PriceFormatter productItemConstants = PriceFormatter.INSTANCE;
    public final ProductPriceFormatter priceFormatter = new ProductPriceFormatter();
    public final CurrencyUIMapper currencyUIMapper = Mappers.getMapper(CurrencyUIMapper.class);

    @Override // de.lanvivex.profile.fragment.history.details.models.mappers.ShortProductUiToProductItemActionMapper
    public ProductItemAction toProductItemAction(ShortProductUi shortProductUi, int position, String listName, List list, CurrencyUI currencyUI) {
        // Null is returned only when all four reference inputs are null. If just the product is
        // null, an action is still built from the defaults in the else branch.
        if (shortProductUi == null && listName == null && list == null && currencyUI == null) {
            return null;
        }
        // Starts at 0 because the product branch assigns it only when a brand id string is
        // present.
        int brandId = 0;
        int rrpId;
        Integer oneyBlock;
        String ean;
        Double rrpPrice;
        int id;
        String brand;
        double price;
        int qty;
        String categoryIds;
        String websiteUrl;
        boolean inStock;
        double formattedPrice;
        boolean surcharge;
        int reviewCommentCount;
        double sale;
        double originalPrice;
        double defaultPrice;
        int reviewStars;
        boolean hasMoneyBack;
        double moneyBack;
        String genericArticle;
        String number;
        String sellerId;
        String genericArticleId;
        String title;
        int promotionId;
        if (shortProductUi != null) {
            id = (int) shortProductUi.getId();
            brand = shortProductUi.getBrand();
            if (shortProductUi.getBrandId() != null) {
                // Integer.parseInt throws NumberFormatException if the brand id is not a plain
                // integer string.
                brandId = Integer.parseInt(shortProductUi.getBrandId());
            }
            price = this.productItemConstants.currentPriceValue(shortProductUi.getPrice());
            qty = shortProductUi.getQty();
            categoryIds = this.priceFormatter.discountIds(shortProductUi.getCategoryIds());
            websiteUrl = shortProductUi.getWebsiteUrl();
            inStock = shortProductUi.getInStock();
            // The formatter returns text that Double.parseDouble turns back into a number; any
            // non-numeric text throws NumberFormatException. The same holds for the sale value
            // below.
            formattedPrice = Double.parseDouble(this.priceFormatter.formatDecimal(shortProductUi.getPrice().getCurrent().getPrice()));
            sale = Double.parseDouble(this.priceFormatter.formatDecimal(shortProductUi.getSale()));
            // Original price, default price and money-back each become 0.0 when their source
            // object is absent.
            if (shortProductUi.getOriginalPrice() != null) {
                originalPrice = Double.parseDouble(this.productItemConstants.formatCurrentPrice(shortProductUi.getOriginalPrice()));
            } else {
                originalPrice = 0.0;
            }
            if (shortProductUi.getPrice() != null) {
                defaultPrice = Double.parseDouble(this.productItemConstants.formatDefaultPrice(shortProductUi.getPrice()));
            } else {
                defaultPrice = 0.0;
            }
            if (shortProductUi.getMoneyBack() != null) {
                moneyBack = Double.parseDouble(this.productItemConstants.formatCurrentPrice(shortProductUi.getMoneyBack()));
            } else {
                moneyBack = 0.0;
            }
            surcharge = shortProductUi.getSurcharge();
            hasMoneyBack = this.priceFormatter.hasMoneyBack(shortProductUi);
            reviewCommentCount = getReviewCommentCount(shortProductUi);
            reviewStars = getReviewStars(shortProductUi);
            oneyBlock = this.priceFormatter.presenceFlag(shortProductUi.getOneyBlock());
            // A missing EAN becomes an empty string here, whereas a missing product yields null.
            ean = shortProductUi.getEan() != null ? shortProductUi.getEan() : "";
            rrpPrice = this.priceFormatter.rrpPrice(shortProductUi);
            genericArticle = shortProductUi.getGenericArticle();
            // A missing article number becomes the string "0".
            number = shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0";
            // getSellerId returns null when the product has no seller object.
            Integer sellerIdValue = getSellerId(shortProductUi);
            // Falls back to a fixed seller id when the product has no seller
            sellerId = sellerIdValue != null ? String.valueOf(sellerIdValue) : "485";
            genericArticleId = String.valueOf(shortProductUi.getGenericArticleId());
            title = shortProductUi.getTitle();
            promotionId = shortProductUi.getPromotionId();
            rrpId = shortProductUi.getRrpId();
        } else {
            // Defaults for a null product: numbers are 0 or 0.0, flags are false, and all
            // references are null.
            id = 0;
            brandId = 0;
            qty = 0;
            inStock = false;
            surcharge = false;
            hasMoneyBack = false;
            reviewCommentCount = 0;
            reviewStars = 0;
            promotionId = 0;
            rrpId = 0;
            number = null;
            brand = null;
            genericArticleId = null;
            price = 0.0;
            title = null;
            categoryIds = null;
            websiteUrl = null;
            formattedPrice = 0.0;
            sale = 0.0;
            originalPrice = 0.0;
            defaultPrice = 0.0;
            moneyBack = 0.0;
            oneyBlock = null;
            ean = null;
            genericArticle = null;
            rrpPrice = null;
            sellerId = null;
        }
        // Copies the caller's list so that the action does not share it; a null list stays null.
        ArrayList arrayList = list != null ? new ArrayList(list) : null;
        // The currency is converted even when the product is null, so a currency-only call still
        // yields an action that carries it.
        Currency currency = this.currencyUIMapper.toCurrency(currencyUI);
        // Arguments are positional and must keep the constructor's order. For example,
        // formattedPrice comes before sale, and position sits between sale and originalPrice.
        return new ProductItemAction(id, number, brand, brandId, genericArticleId, price, qty, title, categoryIds, websiteUrl, currency, inStock,
                formattedPrice, sale, position, originalPrice, defaultPrice, moneyBack, surcharge, hasMoneyBack, listName, reviewCommentCount, reviewStars,
                oneyBlock, ean, genericArticle, arrayList, rrpPrice, sellerId, promotionId, rrpId);
    }

    /**
     * Seller id, or null when the product has no seller; the caller then substitutes its fixed
     * fallback.
     */
    private Integer getSellerId(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        if (seller == null) {
            return null;
        }
        return seller.getId();
    }

    /**
     * Star count, or 0 when the product has no review object.
     */
    private int getReviewStars(ShortProductUi shortProductUi) {
        ProductReviewUI reviewUI = shortProductUi.getReview();
        if (reviewUI == null) {
            return 0;
        }
        return reviewUI.getStars();
    }

    /**
     * Comment count, or 0 when the product has no review object.
     */
    private int getReviewCommentCount(ShortProductUi shortProductUi) {
        ProductReviewUI reviewUI = shortProductUi.getReview();
        if (reviewUI == null) {
            return 0;
        }
        return reviewUI.getCountComments();
    }
}
