/*
 * Copies a CouponUI field by field into the CheckoutCouponUI used by the checkout adapter and
 * renames several properties on the way. A null coupon gives null. No value is computed or
 * checked, so the result mirrors the source exactly.
 */
package de.lanvivex.checkout.mapper;

import de.lanvivex.checkout.adapter.model.CheckoutCouponUI;
import de.lanvivex.domain.coupons.data.CouponUI;

public class CouponSummaryUIMapperImpl implements CouponSummaryUIMapper {

    @Override
    public CheckoutCouponUI toCheckoutCoupon(CouponUI couponUI) {
        if ( couponUI == null ) {
            return null;
        }

        boolean areShown = false;
        int id = 0;
        boolean valid = false;
        String payloadType = null;
        String discountType = null;
        String code = null;
        double value = 0.0d;
        String title = null;
        String description = null;
        String shortDescription = null;
        int minOrders = 0;
        double minSum = 0.0d;
        String startDate = null;
        String endDate = null;
        int currencyId = 0;
        String isoCurrency = null;
        String signCurrency = null;
        String fullPriceString = null;

        // The source's left-side flag becomes areShown, which the constructor takes near the end
        // of its argument list rather than first.
        areShown = couponUI.isLeftSide();
        id = couponUI.getId();
        valid = couponUI.getValid();
        // getType fills payloadType, and further down getIso and getSign supply the currency code
        // and symbol fields.
        payloadType = couponUI.getType();
        discountType = couponUI.getDiscountType();
        code = couponUI.getCode();
        value = couponUI.getValue();
        title = couponUI.getTitle();
        description = couponUI.getDescription();
        shortDescription = couponUI.getShortDescription();
        minOrders = couponUI.getMinOrders();
        minSum = couponUI.getMinSum();
        startDate = couponUI.getStartDate();
        endDate = couponUI.getEndDate();
        currencyId = couponUI.getCurrencyId();
        isoCurrency = couponUI.getIso();
        signCurrency = couponUI.getSign();
        // The trimmed string value from the source is what the checkout model holds as its full
        // price text.
        fullPriceString = couponUI.getStringValueTrimmed();

        // Arguments must follow CheckoutCouponUI's constructor order. Many neighbours share a type
        // (String, int, double), so a swapped pair would still compile but put values in the wrong
        // slots.
        CheckoutCouponUI checkoutCouponUI = new CheckoutCouponUI( id, valid, payloadType, discountType, code, value, title, description, shortDescription, minOrders, minSum, startDate, endDate, currencyId, isoCurrency, signCurrency, areShown, fullPriceString );

        return checkoutCouponUI;
    }
}
