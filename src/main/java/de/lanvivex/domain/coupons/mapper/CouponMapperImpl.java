/*
 * Flattens a coupon response into a single UI object. Text and date fields come from the coupon's
 * arguments, currency fields come from its attached currency entity, and the rest come straight
 * from the coupon. Each nested read goes through a helper that returns null, 0 or false when the
 * nested object is absent. map then turns null text and date strings into empty strings, while
 * currency ISO and sign are left null. The display string comes from the interface's static
 * formatValue.
 */
package de.lanvivex.domain.coupons.mapper;

import de.lanvivex.core.models.api.response.coupon.Coupon;
import de.lanvivex.core.models.api.response.coupon.CouponArguments;
import de.lanvivex.core.models.entity.currency.CurrencyEntity;
import de.lanvivex.domain.coupons.data.CouponUI;

public class CouponMapperImpl implements CouponMapper {

    @Override
    public CouponUI map(Coupon coupon) {
        if (coupon == null) {
            return null;
        }

        String title;
        String description;
        String shortDescription;
        int minOrders;
        double minSum;
        String startDate;
        String endDate;
        int currencyId;
        String currencyIso;
        String currencySign;
        boolean currencyLeftSide;
        String value;
        int id;
        boolean valid;
        String type;
        String discountType;
        String code;
        double valueDouble;

        // Text fields default to "" whether the arguments object or the single field is missing,
        // so the UI always gets a non-null string here.
        title = getTitle(coupon);
        if (title == null) {
            title = "";
        }
        description = getDescription(coupon);
        if (description == null) {
            description = "";
        }
        shortDescription = getShortDescription(coupon);
        if (shortDescription == null) {
            shortDescription = "";
        }
        // The minimum orders and sum need no defaulting, since their helpers already return 0 when
        // the arguments are absent.
        minOrders = getMinOrders(coupon);
        minSum = getMinSum(coupon);
        startDate = getStartDate(coupon);
        if (startDate == null) {
            startDate = "";
        }
        endDate = getEndDate(coupon);
        if (endDate == null) {
            endDate = "";
        }
        currencyId = getCurrencyId(coupon);
        // Unlike the text fields, ISO and sign stay null when the coupon has no currency, so users
        // of CouponUI must handle null for these two.
        currencyIso = getCurrencyIso(coupon);
        currencySign = getCurrencySign(coupon);
        currencyLeftSide = getCurrencyLeftSide(coupon);
        // The formatting rules for this string sit in the static formatValue method on
        // CouponMapper, not in this class.
        value = CouponMapper.formatValue(coupon);
        id = coupon.getId();
        valid = coupon.getValid();
        type = coupon.getType();
        discountType = coupon.getDiscountType();
        code = coupon.getCode();
        // The raw numeric value is kept next to the formatted value string, so the UI has both.
        valueDouble = coupon.getValue();

        // The argument order must match the CouponUI constructor: identity fields, then argument
        // fields, then currency fields, then the formatted value last.
        CouponUI couponUI = new CouponUI(id, valid, type, discountType, code, valueDouble, title, description, shortDescription, minOrders, minSum, startDate, endDate, currencyId, currencyIso, currencySign, currencyLeftSide, value);

        return couponUI;
    }

    /**
     * Each helper below needs a non-null coupon; map calls them only after its own null check.
     */
    public final String getTitle(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getTitle();
    }

    public final String getDescription(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getDescription();
    }

    public final String getShortDescription(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getShortDescription();
    }

    public final int getMinOrders(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getMinOrders();
    }

    public final double getMinSum(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return 0;
        }
        return arguments.getMinSum();
    }

    public final String getStartDate(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getStartDate();
    }

    public final String getEndDate(Coupon coupon) {
        CouponArguments arguments = coupon.getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getEndDate();
    }

    /**
     * The four currency helpers share one rule: with no currency entity they give id 0, null ISO,
     * null sign and a leftSide of false.
     */
    public final int getCurrencyId(Coupon coupon) {
        CurrencyEntity currencyEntity = coupon.getCouponCurrency();
        if (currencyEntity == null) {
            return 0;
        }
        return currencyEntity.getId();
    }

    public final String getCurrencyIso(Coupon coupon) {
        CurrencyEntity currencyEntity = coupon.getCouponCurrency();
        if (currencyEntity == null) {
            return null;
        }
        return currencyEntity.getIso();
    }

    public final String getCurrencySign(Coupon coupon) {
        CurrencyEntity currencyEntity = coupon.getCouponCurrency();
        if (currencyEntity == null) {
            return null;
        }
        return currencyEntity.getSign();
    }

    public final boolean getCurrencyLeftSide(Coupon coupon) {
        CurrencyEntity currencyEntity = coupon.getCouponCurrency();
        if (currencyEntity == null) {
            return false;
        }
        return currencyEntity.getLeftSide();
    }

}
