/*
 * Maps a product domain object into two description models. One is a data model of numeric price,
 * quantity and identifier fields paired with a currency. The other is a UI model of stock state,
 * quantity and an attribute list. convertData turns prices into doubles through the price mapper
 * and gets discount and sale by parsing strings produced by the attribute formatter. convertUI
 * leaves the attribute list to a static helper on the mapper interface.
 */
package de.lanvivex.product.mapper;

import de.lanvivex.domain.product.data.ProductUI;
import de.lanvivex.product.data.models.ProductDescriptionDataModel;
import de.lanvivex.product.data.models.ProductDescriptionUIModel;

import java.util.Currency;
import java.util.List;

import app.mappers.PriceUiMapper;
import app.mappers.ProductPriceFormatter;

public class ProductUiToProductDescriptionMapperImpl implements ProductUiToProductDescriptionMapper {

    public final PriceUiMapper priceFormatter = new PriceUiMapper();
    public final ProductPriceFormatter productAttributeHelper = new ProductPriceFormatter();

    @Override
    public ProductDescriptionDataModel convertData(ProductUI ui, Currency currency) {
        // Returns null only when both arguments are null. With a null product but a currency, a
        // model of defaults is still built carrying that currency, and a null currency is passed
        // through to the model as is.
        if ( ui == null && currency== null ) {
            return null;
        }

        // These defaults survive when ui is null: numeric fields 0, flags false, strings null.
        long id = 0;
        double price = 0;
        String brand = null;
        int qty = 0;
        String categoryIds = null;
        String discountAmount = null;
        double discount = 0;
        double sale = 0;
        String number = null;
        String ean = null;
        String genericArticle = null;
        double originalPrice = 0;
        double baseBonus = 0;
        double bonus = 0;
        int stepQty = 0;
        int minQty = 0;
        int genericArticleId = 0;
        int defaultQty = 0;
        int maxQty = 0;
        boolean surcharge = false;
        boolean hasMoneyBack = false;
        int promotionId = 0;
        int rrpId = 0;
        String title = null;

        if ( ui != null ) {
            id = ui.getId();
            price = priceFormatter.currentPriceValue(ui.getPrice()) ;
            brand = ui.getBrand();
            qty = ui.getQty();
            categoryIds = productAttributeHelper.discountIds(ui.getCategoryIds());
            // The discount is produced as text and then parsed, so the formatter has to return a
            // plain decimal that Double.parseDouble accepts. Otherwise a NumberFormatException is
            // thrown.
            discountAmount = productAttributeHelper.discountAmount(ui);
            discount = Double.parseDouble(discountAmount);
            // Sale goes through the same format-then-parse round trip, so the double keeps only
            // the precision that formatDecimal leaves in the text.
            sale = Double.parseDouble( productAttributeHelper.formatDecimal( ui.getSale() ) );
            originalPrice = priceFormatter.currentPriceValue(ui.getOriginalPrice());
            // Both values read the same price object: price takes its current value, while
            // baseBonus takes its default value.
            baseBonus = priceFormatter.defaultPriceValue(ui.getPrice());
            bonus = priceFormatter.currentPriceValue(ui.getMoneyBack());
            surcharge = ui.getSurcharge();
            hasMoneyBack = productAttributeHelper.hasMoneyBack(ui);
            maxQty = ui.getMaxQty();
            promotionId = ui.getPromotionId();
            rrpId = ui.getRrpId();
            stepQty = ui.getStepQty();
            minQty = ui.getMinQty();
            genericArticleId = ui.getGenericArticleId();
            genericArticle = ui.getGenericArticle();
            defaultQty = ui.getDefaultQty();
            title = ui.getTitle();
            number = ui.getNumber();
            ean = ui.getEan();
        }

        // Arguments are positional and many are doubles or ints, so their order must follow the
        // constructor exactly.
        ProductDescriptionDataModel productDescriptionModel = new ProductDescriptionDataModel(id, stepQty, minQty, genericArticleId, genericArticle, defaultQty, maxQty, title, categoryIds, brand, price, qty, currency, surcharge, hasMoneyBack, discount, sale, number, originalPrice, baseBonus, bonus, ean, promotionId, rrpId );

        return productDescriptionModel;
    }

    @Override
    public ProductDescriptionUIModel convertUI(ProductUI ui) {
        if ( ui == null ) {
            return null;
        }

        int qty = 0;
        boolean inStock = false;
        List attrs = null;

        inStock = ui.getInStock();
        // The attribute list comes from the interface's static buildDescriptionItems helper. It is a raw List,
        // so the element type is not checked here.
        attrs = ProductUiToProductDescriptionMapper.buildDescriptionItems( ui );
        qty = ui.getQty();

        ProductDescriptionUIModel productDescriptionModel = new ProductDescriptionUIModel( qty, inStock, attrs);

        return productDescriptionModel;
    }
}
