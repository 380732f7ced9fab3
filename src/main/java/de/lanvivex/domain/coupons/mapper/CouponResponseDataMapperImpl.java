/*
 * Converts a coupon response's data block into a coupon list UI. The additional info goes to one
 * mapper and each coupon to another. Both mappers come from MapStruct's Mappers factory when the
 * instance is created.
 */
package de.lanvivex.domain.coupons.mapper;

import de.lanvivex.core.models.api.response.coupon.Coupon;
import de.lanvivex.core.models.api.response.coupon.CouponResponse;
import de.lanvivex.domain.coupons.data.AdditionalInfoUI;
import de.lanvivex.domain.coupons.data.CouponUI;
import de.lanvivex.domain.coupons.data.CouponsListUI;

import org.mapstruct.factory.Mappers;

import java.util.ArrayList;

public class CouponResponseDataMapperImpl implements CouponResponseDataMapper {

    public final AdditionalInfoMapper additionalInfoMapper = Mappers.getMapper(AdditionalInfoMapper.class);
    public final CouponMapper couponMapper = Mappers.getMapper(CouponMapper.class);

    @Override
    public CouponsListUI map(CouponResponse.Data data) {
        if (data == null) {
            return null;
        }

        AdditionalInfoUI additionalInfoUI;
        ArrayList<CouponUI> couponUIS;

        // A null additional block passes through as null, because AdditionalInfoMapper's map
        // returns null for null input.
        additionalInfoUI = additionalInfoMapper.map(data.getAdditional());
        couponUIS = mapCoupons(data.getCoupons());

        CouponsListUI couponsListUI = new CouponsListUI(couponUIS, additionalInfoUI);

        return couponsListUI;
    }

    /**
     * A null list stays null rather than becoming empty. A null entry maps to a null UI entry, so
     * the output keeps the input's size and order.
     */
    public ArrayList<CouponUI> mapCoupons(ArrayList<Coupon> coupons) {
        if (coupons == null) {
            return null;
        }
        ArrayList<CouponUI> couponUIS = new ArrayList<>();
        for (Coupon coupon : coupons) {
            couponUIS.add(couponMapper.map(coupon));
        }
        return couponUIS;
    }
}
