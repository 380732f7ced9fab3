/*
 * Turns a ShortProductUi into a ProductItemAction tracking event through two overloads that fill
 * the same thirty-one constructor arguments. Prices become doubles: PriceFormatter or
 * ProductPriceFormatter formats them as text, and the text is parsed back. Review data and the
 * seller id are read through null-safe helpers, and the discount id list is copied. The overloads
 * differ only in where supplierParam comes from: an explicit sellerId argument, or the product's
 * own seller. When the product is null, every product-derived argument keeps its zero, false or
 * null default.
 */
package de.lanvivex.cart.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import app.mappers.PriceFormatter;
import app.mappers.ProductPriceFormatter;

import java.util.ArrayList;
import java.util.List;

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {

    /**
     * The shared PriceFormatter.INSTANCE. It gives the current price value and formats the
     * original, final and money-back prices before they are parsed.
     */
    public final PriceFormatter priceMapper;
    /**
     * A ProductPriceFormatter owned by this mapper. It supplies the category id text, the sale and
     * discount strings, the money-back flag, the presence flag and the RRP price.
     */
    public final ProductPriceFormatter textFormatter;

    public ShortProductUiToProductItemActionMapperImpl() {
        this.priceMapper = PriceFormatter.INSTANCE;
        this.textFormatter = new ProductPriceFormatter();
    }

    @Override
    public ProductItemAction convert(ShortProductUi shortProductUi, int position, Integer sellerId, String stayCode, List<Long> discountIds) {
        // Returns null only when all four nullable arguments are null; position is a primitive and
        // does not count. With a null product but, say, a non-null stayCode, the event still
        // carries zeros and nulls for every product field.
        if (shortProductUi == null && sellerId == null && stayCode == null && discountIds == null) {
            return null;
        }
        int productId = 0;
        int supplierId = 0;
        int quantity = 0;
        boolean inStock = false;
        boolean fast = false;
        boolean moneyBackEligible = false;
        int reviewCount = 0;
        int reviewStars = 0;
        int rrpProductId = 0;
        int isRrp = 0;
        String productName = null;
        String sellerName = null;
        String categoryId = null;
        double price = 0.0d;
        String name = null;
        String categoryIds = null;
        double discount = 0.0d;
        double salePercentage = 0.0d;
        double oldPrice = 0.0d;
        double finalPriceVal = 0.0d;
        double priceMoneyBack = 0.0d;
        Integer oneyBlock = null;
        String categoryId0 = null;
        String articleId = null;
        String categoryId1 = null;
        Double rrp = null;
        // Default supplier parameter, kept whenever sellerId is null, even when shortProductUi is
        // also null; a sellerId of 12 replaces it with "12".
        String supplierParam = "485";
        if (shortProductUi != null) {
            sellerName = shortProductUi.getBrand();
            // brandId is a string. A non-numeric value makes Integer.parseInt throw
            // NumberFormatException, and a null one leaves supplierId at 0.
            if (shortProductUi.getBrandId() != null) {
                supplierId = Integer.parseInt(shortProductUi.getBrandId());
            }
            price = this.priceMapper.currentPriceValue(shortProductUi.getPrice());
            quantity = shortProductUi.getQty();
            name = this.textFormatter.discountIds(shortProductUi.getCategoryIds());
            categoryIds = shortProductUi.getWebsiteUrl();
            inStock = shortProductUi.getInStock();
            // Both values come back from the formatter as text and go through Double.parseDouble,
            // so the text must parse as a double (for example "12.5"); otherwise
            // NumberFormatException is thrown.
            salePercentage = Double.parseDouble(this.textFormatter.discountAmount(shortProductUi));
            discount = Double.parseDouble(this.textFormatter.formatDecimal(shortProductUi.getSale()));
            // Each optional price is null-checked and falls back to 0.0. The current price is
            // formatted with formatDefaultPrice, while the original and money-back prices use
            // formatCurrentPrice.
            oldPrice = shortProductUi.getOriginalPrice() != null ? Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getOriginalPrice())) : 0.0d;
            finalPriceVal = shortProductUi.getPrice() != null ? Double.parseDouble(this.priceMapper.formatDefaultPrice(shortProductUi.getPrice())) : 0.0d;
            priceMoneyBack = shortProductUi.getMoneyBack() != null ? Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getMoneyBack())) : 0.0d;
            fast = shortProductUi.getSurcharge();
            moneyBackEligible = this.textFormatter.hasMoneyBack(shortProductUi);
            reviewCount = getReviewCommentCount(shortProductUi);
            reviewStars = getReviewStars(shortProductUi);
            oneyBlock = this.textFormatter.presenceFlag(shortProductUi.getOneyBlock());
            // A missing EAN becomes an empty string and a missing number becomes "0", so
            // categoryId1 and productName are never null once a product is present.
            String ean = shortProductUi.getEan() != null ? shortProductUi.getEan() : "";
            Double rrp2 = this.textFormatter.rrpPrice(shortProductUi);
            String genericArticle = shortProductUi.getGenericArticle();
            String articleNumber = shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0";
            productId = (int) shortProductUi.getId();
            String sapArticleId = String.valueOf(shortProductUi.getGenericArticleId());
            String title = shortProductUi.getTitle();
            int promotionId = shortProductUi.getPromotionId();
            rrpProductId = shortProductUi.getRrpId();
            // Locals are copied into the outer variables as written: categoryId1 takes the EAN,
            // categoryId0 the generic article, productName the number, articleId the generic
            // article id text, categoryId the title and isRrp the promotion id.
            categoryId1 = ean;
            rrp = rrp2;
            categoryId0 = genericArticle;
            productName = articleNumber;
            articleId = sapArticleId;
            categoryId = title;
            isRrp = promotionId;
        }
        // An explicit sellerId overrides the default whether or not a product was given.
        if (sellerId != null) {
            supplierParam = String.valueOf(sellerId);
        }
        // Copying the list means later changes to the caller's list do not alter the event; a null
        // list stays null.
        ArrayList<Long> discountIdsCopy = discountIds != null ? new ArrayList<>(discountIds) : null;
        // getCurrency2 is called with the product even when it is null.
        return new ProductItemAction(productId, productName, sellerName, supplierId, articleId, price, quantity, categoryId, name, categoryIds, getCurrency2(shortProductUi), inStock, salePercentage, discount, position, oldPrice, finalPriceVal, priceMoneyBack, fast, moneyBackEligible, stayCode, reviewCount, reviewStars, oneyBlock, categoryId1, categoryId0, discountIdsCopy, rrp, supplierParam, isRrp, rrpProductId);
    }

    @Override
    public ProductItemAction convert(ShortProductUi shortProductUi, int position, String stayCode, List<Long> discountIds) {
        // Same contract as the convert with sellerId, minus sellerId: returns null only when all three
        // nullable arguments are null.
        if (shortProductUi == null && stayCode == null && discountIds == null) {
            return null;
        }
        int productId = 0;
        int supplierId = 0;
        int quantity = 0;
        boolean inStock = false;
        boolean fast = false;
        boolean moneyBackEligible = false;
        int reviewCount = 0;
        int reviewStars = 0;
        int rrpProductId = 0;
        int isRrp = 0;
        String productName = null;
        String sellerName = null;
        String categoryId = null;
        double price = 0.0d;
        String name = null;
        String categoryIds = null;
        double discount = 0.0d;
        double salePercentage = 0.0d;
        double oldPrice = 0.0d;
        double finalPriceVal = 0.0d;
        double priceMoneyBack = 0.0d;
        Integer oneyBlock = null;
        String categoryId0 = null;
        String articleId = null;
        String categoryId1 = null;
        Double rrp = null;
        // Stays null when there is no product, unlike the other overload, which falls back to
        // "485" in that case.
        String supplierParam = null;
        if (shortProductUi != null) {
            sellerName = shortProductUi.getBrand();
            if (shortProductUi.getBrandId() != null) {
                supplierId = Integer.parseInt(shortProductUi.getBrandId());
            }
            price = this.priceMapper.currentPriceValue(shortProductUi.getPrice());
            quantity = shortProductUi.getQty();
            name = this.textFormatter.discountIds(shortProductUi.getCategoryIds());
            categoryIds = shortProductUi.getWebsiteUrl();
            inStock = shortProductUi.getInStock();
            salePercentage = Double.parseDouble(this.textFormatter.discountAmount(shortProductUi));
            discount = Double.parseDouble(this.textFormatter.formatDecimal(shortProductUi.getSale()));
            oldPrice = shortProductUi.getOriginalPrice() != null ? Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getOriginalPrice())) : 0.0d;
            finalPriceVal = shortProductUi.getPrice() != null ? Double.parseDouble(this.priceMapper.formatDefaultPrice(shortProductUi.getPrice())) : 0.0d;
            priceMoneyBack = shortProductUi.getMoneyBack() != null ? Double.parseDouble(this.priceMapper.formatCurrentPrice(shortProductUi.getMoneyBack())) : 0.0d;
            fast = shortProductUi.getSurcharge();
            moneyBackEligible = this.textFormatter.hasMoneyBack(shortProductUi);
            reviewCount = getReviewCommentCount(shortProductUi);
            reviewStars = getReviewStars(shortProductUi);
            oneyBlock = this.textFormatter.presenceFlag(shortProductUi.getOneyBlock());
            String ean = shortProductUi.getEan() != null ? shortProductUi.getEan() : "";
            Double rrp2 = this.textFormatter.rrpPrice(shortProductUi);
            String genericArticle = shortProductUi.getGenericArticle();
            String articleNumber = shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0";
            // The supplier parameter comes from the product's seller instead of an argument.
            // Seller id 7 gives "7", and no seller or no seller id gives "485".
            Integer sellerId = getSellerId(shortProductUi);
            String productIdStr = sellerId != null ? String.valueOf(sellerId) : "485";
            productId = (int) shortProductUi.getId();
            String sapArticleId = String.valueOf(shortProductUi.getGenericArticleId());
            String title = shortProductUi.getTitle();
            int promotionId = shortProductUi.getPromotionId();
            rrpProductId = shortProductUi.getRrpId();
            supplierParam = productIdStr;
            rrp = rrp2;
            categoryId1 = ean;
            categoryId0 = genericArticle;
            productName = articleNumber;
            articleId = sapArticleId;
            categoryId = title;
            isRrp = promotionId;
        }
        ArrayList<Long> discountIdsCopy = discountIds != null ? new ArrayList<>(discountIds) : null;
        return new ProductItemAction(productId, productName, sellerName, supplierId, articleId, price, quantity, categoryId, name, categoryIds, getCurrency2(shortProductUi), inStock, salePercentage, discount, position, oldPrice, finalPriceVal, priceMoneyBack, fast, moneyBackEligible, stayCode, reviewCount, reviewStars, oneyBlock, categoryId1, categoryId0, discountIdsCopy, rrp, supplierParam, isRrp, rrpProductId);
    }

    /**
     * Null-safe review reader: a product without review data yields 0 comments (and 0 stars in
     * getReviewStars). The product itself must not be null.
     */
    public final int getReviewCommentCount(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        return review == null ? 0 : review.getCountComments();
    }

    public final int getReviewStars(ShortProductUi shortProductUi) {
        ProductReviewUI review = shortProductUi.getReview();
        return review == null ? 0 : review.getStars();
    }

    /**
     * Returns null for a product without a seller, which the second convert maps to the default
     * supplier parameter.
     */
    public final Integer getSellerId(ShortProductUi shortProductUi) {
        SellerUi seller = shortProductUi.getSeller();
        return seller == null ? null : seller.getId();
    }
}
