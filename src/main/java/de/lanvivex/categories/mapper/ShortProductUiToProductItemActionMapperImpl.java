/*
 * Builds the ProductItemAction tracking record for one product in a named list. Most fields are
 * read from ShortProductUi. Prices and sale values are formatted to text by PriceUiMapper or
 * ProductPriceFormatter and then parsed back to double. Review counts and the seller id are read
 * through null-safe helpers, the price list is copied, and position and currency are passed
 * through as given.
 */
package de.lanvivex.categories.mapper;

import app.mappers.PriceUiMapper;
import app.mappers.ProductPriceFormatter;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.product.data.model.ProductReviewUI;
import de.lanvivex.domain.product.data.model.SellerUi;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class ShortProductUiToProductItemActionMapperImpl extends ShortProductUiToProductItemActionMapper {
	public final PriceUiMapper priceConverter = new PriceUiMapper();
	public final ProductPriceFormatter productFormatter = new ProductPriceFormatter();

	@Override
	public ProductItemAction toProductItemAction( ShortProductUi shortProductUi, int position, String listName, List priceUIS, Currency currency ) {
		// Returns null only when all four object inputs are null. If only the product is null, the
		// action still carries position, listName, currency and the copied prices, with every
		// product field left at its default (0, 0.0, false or null).
		if ( shortProductUi == null && listName == null && priceUIS == null && currency == null ) {
			return null;
		}

		int id = 0;
		String manufacturer = null;
		int brand = 0;
		String generic = null;
		double price = 0.0;
		int variantCount = 0;
		String name = null;
		String categories = null;
		String productPageUrl = null;
		boolean inStock = false;
		double sale = 0.0;
		double saleRound = 0.0;
		double priceCurrent = 0.0;
		double priceOld = 0.0;
		double priceMoneyback = 0.0;
		boolean onDiscount = false;
		boolean isMoneyback = false;
		int countReviews = 0;
		int avgRatingOutOf5 = 0;
		Integer hasOneyBlock = null;
		String ean13 = null;
		Double priceRrp = null;
		String genericArticleName = null;
		String primaryArticleNumber = null;
		String sellerId = null;
		int loyaltyLevel = 0;
		int periodicPriceValue = 0;

		if ( shortProductUi != null ) {
			manufacturer = shortProductUi.getBrand();
			// A null brand id becomes 0, while a non-numeric one throws NumberFormatException out
			// of this method.
			brand = shortProductUi.getBrandId() != null ? Integer.parseInt( shortProductUi.getBrandId() ) : 0;
			price = this.priceConverter.currentPriceAmount( shortProductUi.getPrice() );
			variantCount = shortProductUi.getQty();
			categories = this.productFormatter.discountIds( shortProductUi.getCategoryIds() );
			productPageUrl = shortProductUi.getWebsiteUrl();
			inStock = shortProductUi.getInStock();
			// These values round-trip through text, so the formatter output must be a plain
			// decimal such as "12.50" for Double.parseDouble, or NumberFormatException propagates.
			// A null original price, price or money-back amount skips parsing and gives 0.0.
			sale = Double.parseDouble( this.productFormatter.discountAmount( shortProductUi ) );
			saleRound = Double.parseDouble( this.productFormatter.formatDecimal( shortProductUi.getSale() ) );
			priceCurrent = shortProductUi.getOriginalPrice() != null ? Double.parseDouble( this.priceConverter.currentPriceText( shortProductUi.getOriginalPrice() ) ) : 0.0;
			priceOld = shortProductUi.getPrice() != null ? Double.parseDouble( this.priceConverter.defaultPriceText( shortProductUi.getPrice() ) ) : 0.0;
			priceMoneyback = shortProductUi.getMoneyBack() != null ? Double.parseDouble( this.priceConverter.currentPriceText( shortProductUi.getMoneyBack() ) ) : 0.0;
			onDiscount = shortProductUi.getSurcharge();
			isMoneyback = this.productFormatter.hasMoneyBack( shortProductUi );
			countReviews = this.getReviewCommentCount( shortProductUi );
			avgRatingOutOf5 = this.getReviewStars( shortProductUi );
			hasOneyBlock = this.productFormatter.presenceFlag( shortProductUi.getOneyBlock() );
			// ean13, primaryArticleNumber and sellerId are never null when a product is given:
			// missing values become "", "0" and "485". With no product, all three stay null.
			ean13 = shortProductUi.getEan() != null ? shortProductUi.getEan() : "";
			priceRrp = this.productFormatter.rrpPrice( shortProductUi );
			genericArticleName = shortProductUi.getGenericArticle();
			primaryArticleNumber = shortProductUi.getNumber() != null ? shortProductUi.getNumber() : "0";
			Integer sellerId2 = this.getSellerId( shortProductUi );
			sellerId = sellerId2 != null ? String.valueOf( sellerId2 ) : "485";
			loyaltyLevel = shortProductUi.getPromotionId();
			periodicPriceValue = shortProductUi.getRrpId();
			// If the id exceeds the int range, the cast keeps only its low 32 bits, so 4294967297
			// becomes 1.
			id = (int)shortProductUi.getId();
			generic = String.valueOf( shortProductUi.getGenericArticleId() );
			name = shortProductUi.getTitle();
		}

		// A fresh ArrayList is built, so later changes to the caller's list don't alter the
		// action; a null list stays null.
		List prices = priceUIS != null ? new ArrayList( priceUIS ) : null;
		return new ProductItemAction( id, primaryArticleNumber, manufacturer, brand, generic,
				price, variantCount, name, categories, productPageUrl, currency, inStock,
				sale, saleRound, position, priceCurrent, priceOld, priceMoneyback,
				onDiscount, isMoneyback, listName, countReviews, avgRatingOutOf5,
				hasOneyBlock, ean13, genericArticleName, prices, priceRrp, sellerId,
				loyaltyLevel, periodicPriceValue
		);
	}

	/**
	 * Both review helpers return 0 when the product has no review, so tracking records 0 comments
	 * and 0 stars instead of failing.
	 */
	private int getReviewCommentCount( ShortProductUi shortProductUi ) {
		ProductReviewUI review2 = shortProductUi.getReview();
		return review2 == null ? 0 : review2.getCountComments();
	}

	private int getReviewStars( ShortProductUi shortProductUi ) {
		ProductReviewUI review = shortProductUi.getReview();
		return review == null ? 0 : review.getStars();
	}

	private Integer getSellerId( ShortProductUi shortProductUi ) {
		SellerUi seller = shortProductUi.getSeller();
		return seller == null ? null : seller.getId();
	}
}
