/*
 * Assembles the OrderCreateAction from the created order, the cart summary, the applied coupon and
 * the coupon screen state. Each id or amount is gated by
 * CouponSummaryFormatter.shouldShowCouponField with a field key, and when that check fails the
 * field is blanked to null, 0 or an empty string. Bonus, deposit and coupon texts come from the
 * same formatter. Total prices and the payment id are read through the null-tolerant helpers at
 * the bottom of the class.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.adapter.model.CheckoutCouponUI;
import de.lanvivex.domain.checkout.data.PaymentUI;
import de.lanvivex.domain.order.data.OrderCreateUI;
import de.lanvivex.domain.product.data.model.PriceObj;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.summary.data.SummaryCartModel;

import app.order3.OrderCreateAction;

import app.address.format2.CouponSummaryFormatter;

import coupon.screen.CouponScreenState;

public class OrderCreateActionMapperImpl implements OrderCreateActionMapper {

    /**
     * This one formatter holds both the field-visibility check and every text builder used in
     * buildOrder.
     */
    public final CouponSummaryFormatter fieldPresenceChecker = new CouponSummaryFormatter();

    @Override
    public OrderCreateAction buildOrder(OrderCreateUI order, long cartId, String orderWeight, SummaryCartModel summary, CheckoutCouponUI couponResult, CouponScreenState couponScreenState) {
        // The early return needs all four nullable inputs to be null; cartId and couponScreenState
        // play no part in it.
        if ( order == null && orderWeight == null && summary == null && couponResult == null ) {
            return null;
        }

        String orderNumber = null;
        String commercialOrderId = null;
        String transactionId = null;
        double paymentTotal = 0.0d;
        double summaryValue = 0.0d;
        String paymentType = null;
        String weight = null;
        String couponCode = null;
        int couponNumber = 0;
        String couponTitle = null;
        String couponCurrency = null;
        String couponDescription = null;
        String depositText = null;
        String depositValueText = null;
        String paymentMethod = null;
        if ( order != null ) {
            // Both transactionId and orderNumber come from getOrderId and differ only in the field
            // key that gates them.
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "transactionId")) {
                transactionId = null;
            } else {
                transactionId = order.getOrderId();
            }
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "orderId")) {
                orderNumber = null;
            } else {
                orderNumber = order.getOrderId();
            }
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "commercialOrderId")) {
                commercialOrderId = null;
            } else {
                commercialOrderId = order.getCommercialOrderId();
            }
        }
        if ( summary != null ) {
            // The price is read first and zeroed afterwards if totalSum is hidden, so a current
            // total of 59.90 becomes 0.0 when the check fails; summaryValue is handled the same
            // way with totalSumEur.
            paymentTotal = getCurrentPrice( summary );
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "totalSum")) {
                paymentTotal = 0.0d;
            }
            summaryValue = getDefaultPrice( summary );
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "totalSumEur")) {
                summaryValue = 0.0d;
            }
            // The local names do not match their sources here: paymentType gets the bonus fallback
            // text, weight gets the bonus text and couponCurrency gets the bonus value text.
            paymentType = fieldPresenceChecker.getBonusFallbackText(summary, couponScreenState);
            weight = fieldPresenceChecker.getBonusText(summary, couponScreenState);
            couponCurrency = fieldPresenceChecker.getBonusValueText(summary);
            depositText = fieldPresenceChecker.getDepositText(summary, couponScreenState);
            depositValueText = fieldPresenceChecker.getDepositValueText(summary);
            // A hidden paymentId becomes an empty string rather than null, unlike the order ids
            // above.
            paymentMethod = getPaymentId( summary );
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "paymentId")) {
                paymentMethod = "";
            }
        }
        if ( couponResult != null ) {
            // The coupon and discount texts depend on the screen state as well as on the coupon
            // itself.
            couponCode = fieldPresenceChecker.getCouponText(couponResult, couponScreenState);
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "couponType")) {
                // A hidden couponType becomes an empty string, and a hidden couponId below becomes
                // 0.
                couponTitle = "";
            } else {
                couponTitle = couponResult.getType();
            }
            couponDescription = fieldPresenceChecker.getCouponDiscountText(couponResult, couponScreenState);
            if (!fieldPresenceChecker.shouldShowCouponField(couponResult, "couponId")) {
                couponNumber = 0;
            } else {
                couponNumber = couponResult.getId();
            }
        }

        // Both flags record only whether the value is present, not what it holds.
        boolean hasTransaction = summary.getTotalAnnotation() != null;
        boolean state = summary.getBeldeLixType() != null;

        // The orderWeight parameter is passed straight through, while the local weight, which
        // holds the bonus text, goes into a later slot.
        OrderCreateAction orderCreateAction = new OrderCreateAction( orderNumber, commercialOrderId, transactionId, paymentTotal, summaryValue, hasTransaction, paymentType, orderWeight, couponCode, couponNumber, couponTitle, couponDescription, weight, couponCurrency, depositText, depositValueText, cartId, paymentMethod, state );

        return orderCreateAction;
    }

    /**
     * Returns null when the summary has no payment.
     */
    public final String getPaymentId(SummaryCartModel summary) {
        PaymentUI payment = summary.getPayment();
        if ( payment == null ) {
            return null;
        }
        return payment.getId();
    }

    /**
     * Walks from the total to its current price object and returns 0.0 as soon as either one is
     * missing.
     */
    public final double getCurrentPrice(SummaryCartModel summary) {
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
     * Same walk as getCurrentPrice, but through the default price object.
     */
    public final double getDefaultPrice(SummaryCartModel summary) {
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
