/*
 * Builds the order-line UI model from one article of an order's articles response. mapArticleItem
 * returns null for a null article. Otherwise it reads each product field through the final getters
 * below, each of which fetches the article's product again and falls back to null, 0, 0L, 0.0 or
 * false when the product is absent. Only the review flag is read from the article itself. The
 * price, original price and grand total pass through the price mapper, the money-back message
 * through the annotated-string mapper and the seller through the shared seller mapper. The
 * wishlist flag comes from isInWishlist, given the product id and the caller's list.
 */
package de.lanvivex.domain.profile.history.mapper.items;

import de.lanvivex.core.db.models.Price;
import de.lanvivex.core.db.models.Seller;
import de.lanvivex.core.db.models.ShortProductModel;
import de.lanvivex.core.models.AnnotatedString;
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;
import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.domain.system.mapper.AnnotatedStringMapper;

import app.mappers.SellerMapper;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

public class ArticleInOrderMapperImpl
extends ArticleInOrderMapper {
    public final AnnotatedStringMapper annotatedStringMapper = ServiceLocator.get(AnnotatedStringMapper.class);
    /**
     * Taken from the mapper's static instance rather than the service locator, unlike the other
     * two mappers here.
     */
    public final SellerMapper sellerFormatter = SellerMapper.INSTANCE;
    public final PriceMapper priceMapper = ServiceLocator.get(PriceMapper.class);

    /**
     * The list argument is used only for the wishlist check. A null article returns null before
     * any getter runs, which the getters rely on, since they dereference the article directly.
     */
    @Override
    public OrderProductItemUI mapArticleItem(ArticlesInOrderResponse.Data.Article article, List list) {
        ArrayList categoryIdsCopy;
        if (article == null) {
            return null;
        }
        PriceUI price = this.priceMapper.toPriceUi(this.getPrice(article));
        // Read straight from the article, so this flag keeps its real value even when the article
        // has no product.
        boolean leaveReview = article.getLeaveReview();
        String imageUrl = this.getImageUrl(article);
        long id = this.getId(article);
        String title = this.getTitle(article);
        String brandImageUrl = this.getBrandImageUrl(article);
        String number = this.getNumber(article);
        // A missing number becomes the string "0", so an article without a product shows number
        // "0" rather than null.
        String numberOrZero = number == null ? "0" : number;
        Price originalPrice = this.getOriginalPrice(article);
        PriceUI originalPriceUi = this.priceMapper.toPriceUi(originalPrice);
        Price grandTotal = this.getGrandTotal(article);
        PriceUI grandTotalUi = this.priceMapper.toPriceUi(grandTotal);
        boolean isInStock = this.isInStock(article);
        double sale = this.getSale(article);
        boolean isTyre = this.isTyre(article);
        int qty = this.getQty(article);
        AnnotatedStringUI moneyBackMessage = this.annotatedStringMapper.mapItem(this.getMoneyBackMessage(article));
        String brand = this.getBrand(article);
        String websiteUrl = this.getWebsiteUrl(article);
        String oneyPlaceholder = this.getOneyPlaceholder(article);
        List categoryIds = this.getCategoryIds(article);
        // The category ids are copied into a new list so the UI model does not hold the product's
        // own list object. A null list stays null instead of becoming empty.
        if (categoryIds != null) {
            categoryIdsCopy = new ArrayList<>(categoryIds);
        } else {
            categoryIdsCopy = null;
        }
        String brandId = this.getBrandId(article);
        String ean = this.getEan(article);
        String genericArticle = this.getGenericArticle(article);
        int genericArticleId = this.getGenericArticleId(article);
        // The id is fetched a second time here. With no product it is 0L, and that 0L is still
        // passed to the wishlist check.
        boolean isInWishlist = this.isInWishlist(this.getId(article), list);
        Boolean rrp = this.getRrp(article);
        // A null rrp flag is treated as false.
        boolean rrpValue = false;
        if (rrp != null) {
            rrpValue = rrp.booleanValue();
        }
        String sellerId = this.sellerFormatter.sellerIdText(this.getSeller(article));
        Integer promotionId = this.getPromotionId(article);
        // A null promotion id becomes 0, and the rrp id below is handled the same way, so 0 also
        // stands for "absent" in the UI model.
        int promotionIntId = 0;
        if (promotionId != null) {
            promotionIntId = promotionId.intValue();
        }
        Integer rrpId = this.getRrpId(article);
        int rrpIntId = 0;
        if (rrpId != null) {
            rrpIntId = rrpId.intValue();
        }
        // The arguments are positional and must follow the constructor's parameter order. The
        // fifteenth, twenty-second and twenty-fourth are null and the twenty-third is false
        // because the article supplies nothing for them.
        return new OrderProductItemUI(id, title, qty, imageUrl, price, originalPriceUi, isInStock, moneyBackMessage, brandImageUrl, genericArticle, genericArticleId, isTyre, brand, numberOrZero, null, sale, oneyPlaceholder, leaveReview, isInWishlist, ean, categoryIdsCopy, null, false, null, websiteUrl, rrpValue, sellerId, brandId, promotionIntId, rrpIntId, grandTotalUi);
    }

    /**
     * Like every getter below, this takes a non-null article and returns null when the article has
     * no product. Getters with primitive results return 0, 0L, 0.0 or false instead.
     */
    public final String getBrand(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getBrand();
    }

    public final String getBrandId(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getBrandId();
    }

    public final String getBrandImageUrl(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getBrandImageUrl();
    }

    /**
     * Returns the product's list itself; the defensive copy is made in mapArticleItem.
     */
    public final List getCategoryIds(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getCategoryIds();
    }

    public final String getEan(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getEan();
    }

    public final String getGenericArticle(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getGenericArticle();
    }

    /**
     * Returns 0 when there is no product, which is indistinguishable from a product whose generic
     * article id is 0.
     */
    public final int getGenericArticleId(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return 0;
        }
        return shortProductModel.getGenericArticleId();
    }

    /**
     * With no product this is null, and that null is what mapArticleItem hands to the price mapper
     * for the grand total.
     */
    public final Price getGrandTotal(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getGrandTotal();
    }

    /**
     * Returns 0L when there is no product. mapArticleItem uses this value both as the model's id
     * and for the wishlist lookup.
     */
    public final long getId(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return 0L;
        }
        return shortProductModel.getId();
    }

    public final String getImageUrl(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getImageUrl();
    }

    /**
     * A missing product reads as out of stock.
     */
    public final boolean isInStock(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return false;
        }
        return shortProductModel.isInStock();
    }

    public final AnnotatedString getMoneyBackMessage(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getMoneyBackMessage();
    }

    /**
     * May return null; mapArticleItem replaces null with "0".
     */
    public final String getNumber(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getNumber();
    }

    public final String getOneyPlaceholder(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getOneyPlaceholder();
    }

    public final Price getOriginalPrice(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getOriginalPrice();
    }

    /**
     * With no product this is null, and that null is what mapArticleItem hands to the price
     * mapper.
     */
    public final Price getPrice(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getPrice();
    }

    /**
     * Kept boxed so that absence stays null here; mapArticleItem flattens null to 0.
     */
    public final Integer getPromotionId(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getPromotionId();
    }

    /**
     * A missing product gives a quantity of 0.
     */
    public final int getQty(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return 0;
        }
        return shortProductModel.getQty();
    }

    /**
     * Kept boxed so that absence stays null here; mapArticleItem turns null into false.
     */
    public final Boolean getRrp(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getRrp();
    }

    /**
     * Kept boxed so that absence stays null here; mapArticleItem flattens null to 0.
     */
    public final Integer getRrpId(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getRrpId();
    }

    /**
     * A missing product gives a sale value of 0.0.
     */
    public final double getSale(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return 0.0;
        }
        return shortProductModel.getSale();
    }

    /**
     * With no product this is null, and that null is what mapArticleItem hands to the seller
     * mapper's sellerIdText.
     */
    public final Seller getSeller(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getSeller();
    }

    public final String getTitle(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getTitle();
    }

    /**
     * A missing product reads as not a tyre.
     */
    public final boolean isTyre(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return false;
        }
        return shortProductModel.isTyre();
    }

    public final String getWebsiteUrl(ArticlesInOrderResponse.Data.Article article) {
        ShortProductModel shortProductModel = article.getProduct();
        if (shortProductModel == null) {
            return null;
        }
        return shortProductModel.getWebsiteUrl();
    }
}
