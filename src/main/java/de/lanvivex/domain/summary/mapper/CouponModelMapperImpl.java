/*
 * Turns a section's coupon into a CouponModel by copying its placeholder, applied id and applied
 * type.
 */
package de.lanvivex.domain.summary.mapper;

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse;
import de.lanvivex.domain.summary.data.CouponModel;

public class CouponModelMapperImpl implements CouponModelMapper {

    @Override
    public CouponModel mapCoupon(RecalculateOrderResponse.Data.Coupon coupon) {
        if ( coupon == null ) {
            return null;
        }

        String placeHolder = null;
        String appliedId = null;
        String appliedType = null;

        placeHolder = coupon.getPlaceholder();
        appliedId = coupon.getAppliedId();
        appliedType = coupon.getAppliedType();

        // No selected value is read from the source coupon, so every mapped coupon starts with
        // selected set to false.
        boolean selected = false;

        CouponModel couponModel = new CouponModel( placeHolder, appliedId, appliedType, selected );

        return couponModel;
    }
}
