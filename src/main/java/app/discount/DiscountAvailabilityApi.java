/*
 * Declares a discount availability check that answers with a Flow, plus a static helper that
 * replaces omitted arguments with null before calling it.
 */
package app.discount;

import app.core2.StateListener;

import kotlinx.coroutines.flow.Flow;

public interface DiscountAvailabilityApi extends StateListener {

    /**
     * Bit 1 of i clears discountId and bit 2 clears basketId, so i = 3 sends (null, null) and i =
     * 0 passes both through. A non-null obj always throws.
     */
    static Flow checkDiscountAvailabilityWithDefaults(DiscountAvailabilityApi discountAvailabilityApi, Long discountId, Long basketId, int i, Object obj) {
        if (obj == null) {
            if ((i & 1) != 0) {
                discountId = null;
            }
            if ((i & 2) != 0) {
                basketId = null;
            }
            return discountAvailabilityApi.checkDiscountAvailability(discountId, basketId);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkDiscountAvailability");
    }

    Flow checkDiscountAvailability(Long discountId, Long basketId);
}
