/*
 * Builds a tracking ProductItemAction from a ProductDescriptionDataModel, with the caller-supplied
 * i used as the position.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.product.data.models.ProductDescriptionDataModel;
import de.lanvivex.tracker.action.ProductItemAction;

import java.util.Currency;

public class ProductDescriptionModelProductActionItemMapperImpl implements ProductDescriptionModelProductActionItemMapper {
    @Override
    public ProductItemAction toProductItemAction(ProductDescriptionDataModel productDescriptionDataModel, int i) {
        if ( productDescriptionDataModel == null ) {
            return null;
        }

        // The (int) cast narrows the id, so values outside int range do not come through intact.
        int productId = (int) productDescriptionDataModel.getProductId();
        boolean isHeavyCargo = productDescriptionDataModel.isHeavyCargo();
        boolean isPledge = productDescriptionDataModel.isPledge();
        Currency currency = productDescriptionDataModel.getCurrency();
        int promotionId = productDescriptionDataModel.getPromotionId();
        int rrpId = productDescriptionDataModel.getRrpId();
        String number = productDescriptionDataModel.getNumber();
        String brandName = productDescriptionDataModel.getBrandName();
        // The numeric id becomes text, for example 42 becomes "42".
        String genericArticleId = String.valueOf( productDescriptionDataModel.getGenericArticleId() );
        double price = productDescriptionDataModel.getPrice();
        int quantity = productDescriptionDataModel.getQuantity();
        String title = productDescriptionDataModel.getTitle();
        String categoryIds = productDescriptionDataModel.getCategoryIds();
        double discountAmount = productDescriptionDataModel.getDiscountAmount();
        double discount = productDescriptionDataModel.getDiscount();
        double originPrice = productDescriptionDataModel.getOriginPrice();
        double originPriceEUR = productDescriptionDataModel.getOriginPriceEUR();
        double pledgeSum = productDescriptionDataModel.getPledgeSum();
        String ean = productDescriptionDataModel.getEan();
        String genericArticle = productDescriptionDataModel.getGenericArticle();
        // Compared with ProductItemActionMapperImpl's call to the same constructor, brandId,
        // review count and stars are 0, websiteUrl and screen are "", inStock is false, and
        // presenceFlag, the main product ids, rrpPrice and seller id are null. The originPrice,
        // originPriceEUR and pledgeSum values take the slots filled there by originalPrice,
        // defaultPrice and moneyBack, and isHeavyCargo and isPledge take the surcharge and
        // hasMoneyBack slots.
        return new ProductItemAction( productId, number, brandName, 0, genericArticleId, price, quantity, title, categoryIds, "", currency, false, discountAmount, discount, i, originPrice, originPriceEUR, pledgeSum, isHeavyCargo, isPledge, "", 0, 0, null, ean, genericArticle, null, null, null, promotionId, rrpId );
    }
}
