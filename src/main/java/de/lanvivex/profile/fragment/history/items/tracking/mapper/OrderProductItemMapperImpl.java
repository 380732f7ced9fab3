/*
 * Builds a ProductItemAction for tracking from one item of an order, together with a currency and
 * a list position. Prices are read through three null-safe helpers from the item's price and
 * original-price objects. String ids are parsed, and the category ids are joined by the price
 * formatter. Fields that an order item does not carry are filled with fixed values: 0.0, false, an
 * empty list name, zero review counts and null references.
 */
package de.lanvivex.profile.fragment.history.items.tracking.mapper;

import de.lanvivex.domain.currency.data.CurrencyUI;
import de.lanvivex.domain.currency.mapper.CurrencyUIMapper;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.profile.history.data.OrderProductItemUI;
import de.lanvivex.tracker.action.ProductItemAction;

import org.mapstruct.factory.Mappers;

import java.util.Currency;

import app.mappers.ProductPriceFormatter;

public class OrderProductItemMapperImpl extends OrderProductItemMapper {

    public final ProductPriceFormatter priceFormatter = new ProductPriceFormatter();
    public final CurrencyUIMapper currencyUIMapper = Mappers.getMapper(CurrencyUIMapper.class);

    @Override // de.lanvivex.profile.fragment.history.items.tracking.mapper.OrderProductItemMapper
    public ProductItemAction buildProductItem(OrderProductItemUI orderProductItemUI, CurrencyUI currencyUI, int position) {
        // Null only when both inputs are null. With only a currency, an action with zeroed product
        // fields is built.
        if (orderProductItemUI == null && currencyUI == null) {
            return null;
        }
        String sellerId;
        int id;
        String joinIds;
        Double rrpPrice;
        int brandId;
        String brand;
        int qty;
        boolean inStock;
        String websiteUrl;
        double originalPriceValue;
        double defaultPriceValue;
        int promotionId;
        double discount;
        double priceValue;
        int rrpId;
        String number;
        String genericArticleId;
        String title;
        String ean;
        String genericArticle;
        if (orderProductItemUI != null) {
            id = (int) orderProductItemUI.getId();
            brand = orderProductItemUI.getBrand();
            qty = orderProductItemUI.getQty();
            inStock = orderProductItemUI.getInStock();
            websiteUrl = orderProductItemUI.getWebsiteUrl();
            // The original price comes from the original-price object's current entry; the default
            // price comes from its def entry.
            originalPriceValue = getOriginalPriceValue(orderProductItemUI);
            defaultPriceValue = getDefaultPriceValue(orderProductItemUI);
            joinIds = this.priceFormatter.joinIds(orderProductItemUI.getCategoryIds());
            priceValue = getPriceValue(orderProductItemUI);
            rrpPrice = this.priceFormatter.rrpPrice(orderProductItemUI);
            promotionId = orderProductItemUI.getPromotionId();
            rrpId = orderProductItemUI.getRrpId();
            number = orderProductItemUI.getNumber();
            // A missing brand id gives 0; a non-numeric one makes Integer.parseInt throw
            // NumberFormatException.
            brandId = orderProductItemUI.getBrandId() != null ? Integer.parseInt(orderProductItemUI.getBrandId()) : 0;
            genericArticleId = String.valueOf(orderProductItemUI.getGenericArticleId());
            title = orderProductItemUI.getTitle();
            // The discount arrives as text and is parsed, so "5.5" becomes 5.5; absent text gives
            // 0.0 and non-numeric text throws.
            discount = orderProductItemUI.getDiscount() != null ? Double.parseDouble(orderProductItemUI.getDiscount()) : 0.0d;
            ean = orderProductItemUI.getEan();
            genericArticle = orderProductItemUI.getGenericArticle();
            // Passed through unchanged, so it can be null; unlike the short-product mapper, no
            // fallback id is applied.
            sellerId = orderProductItemUI.getSellerId();
        } else {
            // Defaults when the item is null: references are null, numbers are 0 or 0.0, and the
            // stock flag is false.
            number = null;
            brand = null;
            genericArticleId = null;
            title = null;
            joinIds = null;
            websiteUrl = null;
            ean = null;
            genericArticle = null;
            rrpPrice = null;
            sellerId = null;
            id = 0;
            brandId = 0;
            qty = 0;
            inStock = false;
            promotionId = 0;
            rrpId = 0;
            priceValue = 0.0d;
            discount = 0.0d;
            originalPriceValue = 0.0d;
            defaultPriceValue = 0.0d;
        }
        Currency currency = this.currencyUIMapper.toCurrency(currencyUI);
        // The discount fills the sale slot after formattedPrice, which is fixed at 0.0. Money-back
        // is 0.0, both money flags are false, the list name is "", review counts are 0, and
        // oneyBlock and the id list are null.
        return new ProductItemAction(id, number, brand, brandId, genericArticleId, priceValue, qty, title, joinIds,
                websiteUrl, currency, inStock, 0.0d,
                discount, position, originalPriceValue, defaultPriceValue, 0.0d, false, false, "", 0, 0, null,
                ean, genericArticle, null, rrpPrice, sellerId, promotionId, rrpId);
    }

    /**
     * Returns the price's current value. It falls back to 0.0 when either the price or its current
     * entry is missing.
     */
    public final double getPriceValue(OrderProductItemUI orderProductItemUI) {
        PriceUI price = orderProductItemUI.getPrice();
        if (price == null) {
            return 0.0d;
        }
        PriceObj current = price.getCurrent();
        return current == null ? 0.0d : current.getPrice();
    }

    /**
     * Reads the def entry of the original price. For example, an original price with current 19.99
     * and no def gives 0.0 here but 19.99 from getOriginalPriceValue.
     */
    public final double getDefaultPriceValue(OrderProductItemUI orderProductItemUI) {
        PriceUI originalPrice = orderProductItemUI.getOriginalPrice();
        if (originalPrice == null) {
            return 0.0d;
        }
        PriceObj def = originalPrice.getDef();
        return def == null ? 0.0d : def.getPrice();
    }

    /**
     * Current entry of the original price, or 0.0 when the original price or that entry is
     * missing.
     */
    public final double getOriginalPriceValue(OrderProductItemUI orderProductItemUI) {
        PriceUI originalPrice = orderProductItemUI.getOriginalPrice();
        if (originalPrice == null) {
            return 0.0d;
        }
        PriceObj current = originalPrice.getCurrent();
        return current == null ? 0.0d : current.getPrice();
    }
}
