/*
 * Turns a ShortProductUi plus its list position, category and reference strings into a
 * ProductItemAction tracking event. Prices go through PriceFormatter and ProductPriceFormatter,
 * and some of them come back as formatted strings that are parsed into doubles. Review counts and
 * stars come from the two private helpers. When the product is null but category or reference is
 * given, the event is still built from the zero, false and null defaults declared at the top.
 */
package de.lanvivex.wishlist.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import app.mappers.PriceFormatter;
import app.mappers.ProductPriceFormatter;

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {
  public final PriceFormatter priceFormatter = PriceFormatter.INSTANCE;

  public final ProductPriceFormatter productFormatter = new ProductPriceFormatter();

  @Override
  public ProductItemAction convertItem(ShortProductUi value, int indexInList, String category,
      List<String> reference) {
    // indexInList is a primitive and is not part of this null check.
    if (value == null && category == null && reference == null) {
      return null;
    }
    int id = 0;
    String sku = null;
    String brand = null;
    int brandId = 0;
    String categoryIds = null;
    double price = 0.0d;
    int quantity = 0;
    String name = null;
    String websiteUrl = null;
    boolean isInStock = false;
    double discount = 0.0d;
    double appPrice = 0.0d;
    double originalPrice = 0.0d;
    double converted = 0.0d;
    double moneyBack = 0.0d;
    boolean frontEndPrice = false;
    boolean creditInfoAvailable = false;
    int reviewCount = 0;
    int countStars = 0;
    Integer oneyBlockThreshold = null;
    String ean = null;
    String format = null;
    String referralId = null;
    Double supplierPrice = null;
    int promotionId = 0;
    int rrpId = 0;

    if ( value != null ) {
      brand = value.getBrand();
      if ( value.getBrandId() != null ) {
        // Integer.parseInt throws NumberFormatException if the brand id string is not a whole
        // number.
        brandId = Integer.parseInt( value.getBrandId() );
      }
      price = priceFormatter.currentPriceValue( value.getPrice() );
      quantity = value.getQty();
      categoryIds = productFormatter.discountIds( value.getCategoryIds() );
      websiteUrl = value.getWebsiteUrl();
      isInStock =  value.getInStock();
      // These formatters return strings that are parsed back into doubles; parseDouble throws if a
      // result is not a plain decimal number.
      discount = Double.parseDouble( productFormatter.discountAmount( value ) );
      appPrice = Double.parseDouble( productFormatter.formatDecimal( value.getSale() ) );
      // A null original price, price or money back gives 0 without calling the formatter.
      originalPrice = value.getOriginalPrice() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( value.getOriginalPrice() ) ) : 0;
      converted = value.getPrice() != null ? Double.parseDouble( priceFormatter.formatDefaultPrice( value.getPrice() ) ) : 0;
      moneyBack = value.getMoneyBack() != null ? Double.parseDouble( priceFormatter.formatCurrentPrice( value.getMoneyBack() ) ) : 0;
      frontEndPrice =  value.getSurcharge();
      creditInfoAvailable =  productFormatter.hasMoneyBack( value );
      reviewCount =  getReviewCommentCount( value );
      countStars =  getReviewStars( value );
      oneyBlockThreshold = productFormatter.presenceFlag( value.getOneyBlock() );
      // A missing EAN becomes an empty string and a missing number becomes "0", so neither is null
      // in the event.
      ean = value.getEan() != null ? value.getEan() : "";
      supplierPrice = productFormatter.rrpPrice( value );

      format = value.getGenericArticle();
      sku = value.getNumber() != null ? value.getNumber() : "0";
      id = (int) value.getId();
      referralId =  String.valueOf( value.getGenericArticleId() );
      name =  value.getTitle();
      promotionId =  value.getPromotionId();
      rrpId =  value.getRrpId();
    }

    ArrayList list = reference != null ? new ArrayList<>( reference ) : null;
    // This is called even when value is null.
    Currency currency = resolveCurrency( value );
    // Arguments must follow the ProductItemAction constructor's order; the argument between
    // supplierPrice and promotionId is always null.
    ProductItemAction productItemAction = new ProductItemAction( id, sku, brand, brandId, referralId, price, quantity, name, categoryIds, websiteUrl, currency, isInStock, discount, appPrice, indexInList, originalPrice, converted, moneyBack, frontEndPrice, creditInfoAvailable, category, reviewCount, countStars, oneyBlockThreshold, ean, format, list, supplierPrice, null, promotionId, rrpId );
    return productItemAction;
  }

  /**
   * Returns the review's star count, or 0 when the product has no review; it is called only with a
   * non-null product.
   */
  private int getReviewStars(ShortProductUi shortProductUi) {
    ProductReviewUI review = shortProductUi.getReview();
    if ( review == null) {
      return 0;
    } else {
      return review.getStars();
    }
  }

  /**
   * Same pattern as getReviewStars, but returns the review's comment count.
   */
  private int getReviewCommentCount(ShortProductUi shortProductUi) {
    ProductReviewUI review = shortProductUi.getReview();
    if ( review == null) {
      return 0;
    } else {
      return review.getCountComments();
    }
  }
}
