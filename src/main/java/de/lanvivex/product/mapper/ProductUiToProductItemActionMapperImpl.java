/*
 * Builds a tracking action that describes a product at a given list position, together with an
 * alias and a currency. Identifiers, prices, review figures and flags are read from the product,
 * and several price texts are parsed into doubles. A missing EAN, article number, seller or alias
 * is replaced with a fixed default. Private helpers read the review and seller values and return 0
 * or null when those parts are absent.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.Currency;

import app.mappers.PriceUiMapper;
import app.mappers.ProductPriceFormatter;

public class ProductUiToProductItemActionMapperImpl extends ProductUiToProductItemActionMapper {

    public final PriceUiMapper priceFormatter = new PriceUiMapper();
    public final ProductPriceFormatter productAttributeHelper = new ProductPriceFormatter();

    private int reviewCommentCount(ProductUI ui) {
        ProductReviewUI r = ui.getReview();
        if (r == null) return 0;
        return r.getCountComments();
    }

    private int reviewStars(ProductUI ui) {
        ProductReviewUI r = ui.getReview();
        if (r == null) return 0;
        return r.getStars();

    }

    /**
     * Returns the seller's id, or null when the product has no seller, so the caller can choose a
     * fallback.
     */
    private Integer sellerId(ProductUI ui) {
        SellerUi s = ui.getSeller();
        if (s == null) return null;
        return s.getId();

    }

    @Override
    public ProductItemAction convert(ProductUI ui, String alias, int position, Currency currency) {
        // Returns null only when the product, alias and currency are all null; position is a
        // primitive and is never checked. With a null product the action still gets default values
        // plus the given alias, position and currency.
        if ( ui == null && alias == null && currency== null ) {
            return null;
        }

        int id = 0;
        double price = 0;
        String brand = null;
        String brandId = null;
        int brandIdInt = 0;
        int qty = 0;
        String categoryIds = null;
        String discountAmount = null;
        double discount = 0;
        String categoryPath = null;
        boolean inStock = false;
        double sale = 0;
        double originalPrice = 0;
        double baseBonus = 0;
        double bonus = 0;
        boolean surcharge = false;
        boolean hasMoneyBack = false;
        int countComments = 0;
        int averageRating = 0;
        Integer oneyBlock = null;
        String ean = null;
        String genericArticle = null;
        Double rrp = null;
        String number = null;
        String sellerId = null;
        int promotionId = 0;
        int rrpId = 0;
        String title = null;

        if ( ui != null ) {
            brand = ui.getBrand();
            // brandIdInt stays 0 without a brand id. A non-numeric brand id makes Integer.parseInt
            // throw NumberFormatException.
            if ( ui.getBrandId() != null ) {
                brandIdInt = Integer.parseInt( ui.getBrandId() );
            }
            price = priceFormatter.currentPriceAmount(ui.getPrice());
            qty = ui.getQty();
            categoryIds = productAttributeHelper.discountIds(ui.getCategoryIds());
            // The category path field is filled from the product's website URL.
            categoryPath = ui.getWebsiteUrl();
            inStock = ui.getInStock();
            discountAmount = productAttributeHelper.discountAmount(ui);
            discount = Double.parseDouble(discountAmount);
            sale = Double.parseDouble( productAttributeHelper.formatDecimal( ui.getSale() ) );
            // Original price, base bonus and bonus are each parsed from formatter text only when
            // their source object exists; otherwise they stay 0.
            if ( ui.getOriginalPrice() != null ) {
                originalPrice = Double.parseDouble( priceFormatter.currentPriceText( ui.getOriginalPrice() ) );
            }
            if ( ui.getPrice() != null ) {
                baseBonus = Double.parseDouble( priceFormatter.defaultPriceText( ui.getPrice() ) );
            }
            if ( ui.getMoneyBack() != null ) {
                bonus = Double.parseDouble( priceFormatter.currentPriceText( ui.getMoneyBack() ) );
            }
            surcharge = ui.getSurcharge();
            hasMoneyBack = productAttributeHelper.hasMoneyBack(ui);
            countComments = reviewCommentCount( ui );
            averageRating = reviewStars( ui );
            // The Oney block text is reduced to the Integer presence flag returned by the
            // attribute helper.
            oneyBlock = productAttributeHelper.presenceFlag(ui.getOneyBlock());
            ean = ui.getEan();
            // A missing EAN is sent as an empty string, not null.
            if ( ean == null ) {
                ean = "";
            }
            rrp = productAttributeHelper.rrpPrice(ui);
            genericArticle = ui.getGenericArticle();
            number = ui.getNumber();
            // A missing article number is sent as the string "0".
            if ( number == null ) {
                number = "0";
            }
            Integer sellerId1 = sellerId(ui);
            // falls back to a fixed seller id when the product has no seller
            sellerId = sellerId1 != null ? String.valueOf( sellerId1 ) : "485";
            promotionId = ui.getPromotionId();
            rrpId = ui.getRrpId();
            // The long id is narrowed to int, so ids outside the int range lose their high bits.
            id = (int) ui.getId();
            // The string brandId holds the generic article id, while brandIdInt comes from the
            // product's brand id.
            brandId = String.valueOf( ui.getGenericArticleId() );
            title = ui.getTitle();
        }

        // A null alias is passed on as an empty string.
        String productAlias = alias != null ? alias :"";

        // The 27th constructor argument is always passed as null here.
        ProductItemAction productItemAction = new ProductItemAction( id, number,brand, brandIdInt, brandId, price, qty, title, categoryIds, categoryPath, currency, inStock, discount, sale, position, originalPrice, baseBonus, bonus, surcharge, hasMoneyBack, productAlias, countComments, averageRating, oneyBlock, ean, genericArticle, null, rrp, sellerId, promotionId, rrpId );

        return productItemAction;
    }
}
