/*
 * Builds a PurchaseAction analytics event from a cart summary and purchase parameters, either of
 * which may be null. Cart-derived values (prices, items, shipping cost, free-shipping flag,
 * payment action and currency) come from the SummaryCartModel through the summary mapper and the
 * two price helpers. Order and customer values (customer id, discount, country, order ids, VAT)
 * come from PurchaseActionParams. A missing source leaves its values at null, zero or false, and
 * no action is built only when both are missing.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.analytics.action.PaymentAction;
import de.lanvivex.checkout.analytics.event.purchase.PurchaseAction;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.SummaryCartModel;

import java.util.List;

import app.purchase2.PurchaseActionParams;

import summary.PurchaseSummaryMapper;

public class PurchaseActionMapperImpl extends PurchaseActionMapper {
    public final PurchaseSummaryMapper summaryMapper = new PurchaseSummaryMapper();

    @Override
    public PurchaseAction toPurchaseAction(SummaryCartModel summaryCartModel, PurchaseActionParams purchaseActionParams) {
        // Null is returned only when both inputs are null; with just one present an action is
        // still built, carrying defaults for the absent side's values.
        if (summaryCartModel == null && purchaseActionParams == null) {
            return null;
        }
        double currentPrice;
        double defaultPrice;
        List items;
        double shippingCost;
        PaymentAction paymentAction;
        boolean hasFreeShipping;
        if (summaryCartModel != null) {
            currentPrice = getCurrentPrice(summaryCartModel);
            defaultPrice = getDefaultPrice(summaryCartModel);
            items = this.summaryMapper.getItems(summaryCartModel);
            shippingCost = this.summaryMapper.getShippingCost(summaryCartModel);
            hasFreeShipping = this.summaryMapper.hasFreeShipping(summaryCartModel);
            paymentAction = this.summaryMapper.getPaymentAction(summaryCartModel);
        } else {
            // A null cart still produces an action, so its numbers must read as 0.0 and its
            // references as null rather than being left unassigned.
            hasFreeShipping = false;
            items = null;
            paymentAction = null;
            currentPrice = 0.0d;
            defaultPrice = 0.0d;
            shippingCost = 0.0d;
        }
        long customerId;
        String discountCode;
        String countryCode;
        String orderId;
        String commercialOrderId;
        double vat;
        if (purchaseActionParams != null) {
            customerId = purchaseActionParams.getCustomerId();
            discountCode = purchaseActionParams.getDiscountCode();
            countryCode = purchaseActionParams.getCountryCode();
            orderId = purchaseActionParams.getOrderId();
            commercialOrderId = purchaseActionParams.getCommercialOrderId();
            vat = purchaseActionParams.getVat();
        } else {
            orderId = null;
            discountCode = null;
            countryCode = null;
            commercialOrderId = null;
            vat = 0.0d;
            customerId = 0L;
        }
        // The currency code is read from summaryCartModel only when it is present, and is null
        // otherwise.
        String currencyCode = summaryCartModel != null ? getCurrencyCode(summaryCartModel) : null;
        // The constructor arguments are positional and several share a type, so swapping, for
        // example, currentPrice and defaultPrice or orderId and commercialOrderId would compile
        // but corrupt the event.
        return new PurchaseAction(customerId, items, paymentAction, orderId, currentPrice, defaultPrice, vat, shippingCost, discountCode, currencyCode, countryCode, hasFreeShipping, commercialOrderId);
    }

    /**
     * Walks total, then current, then its price, returning 0.0 if the total or the current price
     * object is null; the caller must pass a non-null cart, which toPurchaseAction checks first.
     */
    public final double getCurrentPrice(SummaryCartModel summaryCartModel) {
        PriceUI total = summaryCartModel.getTotal();
        if (total == null) {
            return 0.0d;
        }
        PriceObj current = total.getCurrent();
        if (current == null) {
            return 0.0d;
        }
        return current.getPrice();
    }

    /**
     * Same walk as getCurrentPrice but through the default price object, so a cart without a total
     * reports 0.0 for both prices.
     */
    public final double getDefaultPrice(SummaryCartModel summaryCartModel) {
        PriceUI total = summaryCartModel.getTotal();
        if (total == null) {
            return 0.0d;
        }
        PriceObj def = total.getDef();
        if (def == null) {
            return 0.0d;
        }
        return def.getPrice();
    }
}
