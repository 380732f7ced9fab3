/*
 * Builds a tracking ProductItemAction from a ProductUI plus position, screen name, main product
 * ids and currency. Prices, discounts and sale values go through PriceUiMapper and
 * ProductPriceFormatter, and several of them come back as text that is parsed into doubles. The
 * review and seller helpers turn a missing review or seller into 0 or null. When productUI is
 * null, the action carries only the caller's arguments, with zero or null in every product field.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.mappers.PriceUiMapper;
import app.mappers.ProductPriceFormatter;

public class ProductItemActionMapperImpl extends ProductItemActionMapper {
    /**
     * Source of the price amount and of the price texts parsed as doubles in convert.
     */
    public final PriceUiMapper priceConverter = new PriceUiMapper();
    /**
     * Source of discount ids and amount, the sale text, money-back, presence flag and RRP price
     * used in convert.
     */
    public final ProductPriceFormatter productConverter = new ProductPriceFormatter();

    @Override
    public ProductItemAction convert(ProductUI productUI, int pos, String screen, List mainProductIds, Currency currency) {
        // Returns null only when all four object arguments are null; pos is a primitive and does
        // not count. A call with only a screen name still builds an action.
        if ( productUI == null && screen == null && mainProductIds == null && currency == null ) {
            return null;
        }

        ArrayList arrayList = null;
        if ( productUI != null ) {
            double moneyBack = 0.0d;
            int id = (int) productUI.getId();
            String brand = productUI.getBrand();
            // A present brand id must be integer text, for example "12" becomes 12; non-numeric
            // text makes parseInt throw NumberFormatException.
            int brandId = productUI.getBrandId() != null ? Integer.parseInt( productUI.getBrandId() ) : 0;
            String genericArticleId = String.valueOf( productUI.getGenericArticleId() );
            double price = this.priceConverter.currentPriceAmount( productUI.getPrice() );
            int qty = productUI.getQty();
            String title = productUI.getTitle();
            String discountIds = this.productConverter.discountIds( productUI.getCategoryIds() );
            // Seller id used when the product has no seller
            String sellerIdText = "485";
            String websiteUrl = productUI.getWebsiteUrl();
            boolean inStock = productUI.getInStock();
            // Double.parseDouble accepts only dot-decimal text, for example "12.5" becomes 12.5;
            // text such as "12,5" throws NumberFormatException. The same applies to the parses
            // below.
            double discountAmount = Double.parseDouble( this.productConverter.discountAmount( productUI ) );
            double sale = Double.parseDouble( this.productConverter.formatDecimal( productUI.getSale() ) );
            // A missing original price, price or money-back value becomes 0.0 instead of being
            // parsed.
            double originalPrice = productUI.getOriginalPrice() != null ? Double.parseDouble( this.priceConverter.currentPriceText( productUI.getOriginalPrice() ) ) : 0.0d;
            double defaultPrice = productUI.getPrice() != null ? Double.parseDouble( this.priceConverter.defaultPriceText( productUI.getPrice() ) ) : 0.0d;
            if ( productUI.getMoneyBack() != null ) {
                moneyBack = Double.parseDouble( this.priceConverter.currentPriceText( productUI.getMoneyBack() ) );
            }
            boolean surcharge = productUI.getSurcharge();
            boolean hasMoneyBack = this.productConverter.hasMoneyBack( productUI );
            int reviewCommentCount = reviewCommentCount( productUI );
            int reviewStars = reviewStars( productUI );
            Integer presenceFlag = this.productConverter.presenceFlag( productUI.getOneyBlock() );
            String ean = productUI.getEan();
            Double rrpPrice = this.productConverter.rrpPrice( productUI );
            String genericArticle = productUI.getGenericArticle();
            String number = productUI.getNumber();
            // A missing article number is sent as "0".
            if ( number == null ) {
                number = "0";
            }
            Integer sellerId = sellerId( productUI );
            // A seller with id 17 replaces the default text with "17"; with no seller the default
            // stays.
            if ( sellerId != null ) {
                sellerIdText = String.valueOf( sellerId );
            }
            int promotionId = productUI.getPromotionId();
            int rrpId = productUI.getRrpId();
            if ( mainProductIds != null ) {
                // Copying keeps the action's list independent of later changes to the caller's
                // list.
                arrayList = new ArrayList( mainProductIds );
            }
            return new ProductItemAction( id, number, brand, brandId, genericArticleId, price, qty, title, discountIds, websiteUrl, currency, inStock, discountAmount, sale, pos, originalPrice, defaultPrice, moneyBack, surcharge, hasMoneyBack, screen, reviewCommentCount, reviewStars, presenceFlag, ean, genericArticle, arrayList, rrpPrice, sellerIdText, promotionId, rrpId );
        }
        // From here on, productUI is null. Unlike the branch above, the seller id is null, not the
        // default text, and promotionId and rrpId are 0.
        int id = 0;
        String number = null;
        String brand = null;
        int brandId = 0;
        String genericArticleId = null;
        double price = 0.0d;
        int qty = 0;
        String title = null;
        String discountIds = null;
        String websiteUrl = null;
        boolean inStock = false;
        double discountAmount = 0.0d;
        double sale = 0.0d;
        double originalPrice = 0.0d;
        double defaultPrice = 0.0d;
        double moneyBack = 0.0d;
        boolean surcharge = false;
        boolean hasMoneyBack = false;
        int reviewCommentCount = 0;
        int reviewStars = 0;
        Integer presenceFlag = null;
        String ean = null;
        String genericArticle = null;
        Double rrpPrice = null;
        String sellerIdText = null;
        if ( mainProductIds != null ) {
            arrayList = new ArrayList( mainProductIds );
        }
        return new ProductItemAction( id, number, brand, brandId, genericArticleId, price, qty, title, discountIds, websiteUrl, currency, inStock, discountAmount, sale, pos, originalPrice, defaultPrice, moneyBack, surcharge, hasMoneyBack, screen, reviewCommentCount, reviewStars, presenceFlag, ean, genericArticle, arrayList, rrpPrice, sellerIdText, 0, 0 );
    }

    /**
     * Expects a non-null productUI, since convert calls it only in that branch. A product without
     * a review counts 0 comments.
     */
    public final int reviewCommentCount(ProductUI productUI) {
        ProductReviewUI review = productUI.getReview();
        if ( review == null ) {
            return 0;
        }
        return review.getCountComments();
    }

    /**
     * Without a review the star count is 0, so unrated and missing reviews look the same.
     */
    public final int reviewStars(ProductUI productUI) {
        ProductReviewUI review = productUI.getReview();
        if ( review == null ) {
            return 0;
        }
        return review.getStars();
    }

    /**
     * Returns null when there is no seller, which convert treats as "keep the default seller
     * text".
     */
    public final Integer sellerId(ProductUI productUI) {
        SellerUi seller = productUI.getSeller();
        if ( seller == null ) {
            return null;
        }
        return seller.getId();
    }
}
