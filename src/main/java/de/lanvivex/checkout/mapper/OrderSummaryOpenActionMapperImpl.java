/*
 * Builds the OrderSummaryOpenAction from a cart summary and an order weight string. The private
 * null-tolerant helpers supply the total's current and default prices and the payment id.
 * SummaryPriceExtractor supplies the delivery, safe-order, surcharge, money-back and bonus values.
 * Values not read from the summary keep their starting value of 0.0 or null.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.SummaryCartModel;

import app.order3.OrderSummaryOpenAction;

import app.address.format2.SummaryPriceExtractor;

public class OrderSummaryOpenActionMapperImpl implements OrderSummaryOpenActionMapper {

    /**
     * One extractor instance serves every call to createOpenAction.
     */
    public final SummaryPriceExtractor summaryCalculator = new SummaryPriceExtractor();

    @Override
    public OrderSummaryOpenAction createOpenAction(SummaryCartModel order, String orderWeight) {
        // Null comes back only when both arguments are null; an order weight alone is enough to go
        // on.
        if ( order == null && orderWeight == null ) {
            return null;
        }

        double currentPrice = 0.0d;
        double defaultPrice = 0.0d;
        double deliveryCurrentPrice = 0.0d;
        double deliveryDefaultPrice = 0.0d;
        double safeOrderCurrentPrice = 0.0d;
        double safeOrderDefaultPrice = 0.0d;
        double surchargeCurrentPrice = 0.0d;
        String surchargeDefaultText = null;
        String moneybackText = null;
        double moneybackDefaultPrice = 0.0d;
        double bonusCurrentPrice = 0.0d;
        double bonusDefaultPrice = 0.0d;
        String paymentId = null;
        if ( order != null ) {
            // Both the current and the default total are kept, so a discounted cart with current
            // 45.00 and default 50.00 passes both numbers on.
            currentPrice = getCurrentPrice( order );
            defaultPrice = getDefaultPrice( order );
            deliveryCurrentPrice = summaryCalculator.getDeliveryCurrentPrice( order );
            deliveryDefaultPrice = summaryCalculator.getDeliveryDefaultPrice( order );
            safeOrderCurrentPrice = summaryCalculator.getSafeOrderCurrentPrice( order );
            safeOrderDefaultPrice = summaryCalculator.getSafeOrderDefaultPrice( order );
            surchargeCurrentPrice = summaryCalculator.getSurchargeCurrentPrice( order );
            // Surcharge comes as a current price plus a default text, and money-back as a text
            // plus a default price; the constructor slots follow this mix.
            surchargeDefaultText = summaryCalculator.getSurchargeDefaultText( order );
            moneybackText = summaryCalculator.getMoneybackText( order );
            moneybackDefaultPrice = summaryCalculator.getMoneybackDefaultPrice( order );
            bonusCurrentPrice = summaryCalculator.getBonusCurrentPrice( order );
            bonusDefaultPrice = summaryCalculator.getBonusDefaultPrice( order );
            paymentId = getPaymentId( order );
        }

        // The flag is true when the summary carries a total annotation, whatever that annotation
        // holds.
        boolean hasTransaction = order.getTotalAnnotation() != null;

        // orderWeight is passed through unchanged from the caller.
        OrderSummaryOpenAction orderSummaryOpenAction = new OrderSummaryOpenAction( currentPrice, defaultPrice, hasTransaction, deliveryCurrentPrice, deliveryDefaultPrice, safeOrderCurrentPrice, safeOrderDefaultPrice, surchargeCurrentPrice, surchargeDefaultText, moneybackText, moneybackDefaultPrice, bonusCurrentPrice, bonusDefaultPrice, orderWeight, paymentId );

        return orderSummaryOpenAction;
    }

    /**
     * Returns null when the summary has no payment.
     */
    private String getPaymentId(SummaryCartModel summary) {
        PaymentUI payment = summary.getPayment();
        if ( payment == null ) {
            return null;
        }
        return payment.getId();
    }

    /**
     * Returns 0.0 when the total or its current price object is missing.
     */
    private double getCurrentPrice(SummaryCartModel summary) {
        PriceUI total = summary.getTotal();
        if ( total == null ) {
            return 0.0d;
        }
        PriceObj current = total.getCurrent();
        if ( current == null ) {
            return 0.0d;
        }
        return current.getPrice();
    }

    /**
     * Returns 0.0 when the total or its default price object is missing.
     */
    private double getDefaultPrice(SummaryCartModel summary) {
        PriceUI total = summary.getTotal();
        if ( total == null ) {
            return 0.0d;
        }
        PriceObj def = total.getDef();
        if ( def == null ) {
            return 0.0d;
        }
        return def.getPrice();
    }
}
