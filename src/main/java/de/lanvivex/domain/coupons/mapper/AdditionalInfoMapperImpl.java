/*
 * Converts coupon additional info into its UI form. The order count and the promotion's type,
 * percent and maximum percent are each read through a helper. Each helper substitutes a default
 * when its nested object is missing.
 */
package de.lanvivex.domain.coupons.mapper;

import de.lanvivex.core.models.api.response.coupon.AdditionalInfo;
import de.lanvivex.core.models.api.response.coupon.Orders;
import de.lanvivex.core.models.api.response.coupon.Promo;
import de.lanvivex.domain.coupons.data.AdditionalInfoUI;

public class AdditionalInfoMapperImpl implements AdditionalInfoMapper {

    @Override
    public AdditionalInfoUI map(AdditionalInfo additionalInfo) {
        if (additionalInfo == null) {
            return null;
        }

        int count;
        String promoType;
        int promoPercent;
        int maxPromoPercent;

        count = countOrders(additionalInfo);
        promoType = promoType(additionalInfo);
        // The helpers return double, so these casts drop any fraction; for example a percent of
        // 12.9 becomes 12.
        promoPercent = (int) promoPercent(additionalInfo);
        maxPromoPercent = (int) maxPromoPercent(additionalInfo);

        AdditionalInfoUI additionalInfoUI = new AdditionalInfoUI(count, promoType, promoPercent, maxPromoPercent);

        return additionalInfoUI;
    }

    /**
     * The helpers assume a non-null argument, which map guarantees by checking first. A missing
     * orders block reads as zero orders.
     */
    public final int countOrders(AdditionalInfo additionalInfo) {
        Orders orders = additionalInfo.getOrders();
        if (orders == null) {
            return 0;
        }
        return orders.getCount();
    }

    /**
     * With no promotion, both percent helpers give 0 and the type helper gives null, so a zero
     * percent alone does not show whether a promotion exists.
     */
    public final double maxPromoPercent(AdditionalInfo additionalInfo) {
        Promo promotion = additionalInfo.getPromotion();
        if (promotion == null) {
            return 0;
        }
        return promotion.getMaxPercent();
    }

    public final double promoPercent(AdditionalInfo additionalInfo) {
        Promo promotion = additionalInfo.getPromotion();
        if (promotion == null) {
            return 0;
        }
        return promotion.getPercent();
    }

    public final String promoType(AdditionalInfo additionalInfo) {
        Promo promotion = additionalInfo.getPromotion();
        if (promotion == null) {
            return null;
        }
        return promotion.getType();
    }
}
