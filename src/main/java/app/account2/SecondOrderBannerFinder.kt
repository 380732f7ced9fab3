/*
 * Picks banners from a SystemResult's additionalCydeNix list by type, treating three new-user
 * offer types as one group through isNewUserOffer.
 */
package app.account2

import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.category.data.SystemResult

class SecondOrderBannerFinder {

    suspend fun findSecondOrderDeliveryBanner(result: SystemResult?): AdditionalCydeNix? {
        // Returns the first match in list order, so for [NEW_USER_OFFER_COUPON,
        // SECOND_ORDER_DELIVERY] it gives the coupon; a null result, a null list or no match gives
        // null.
        return result?.additionalCydeNix?.firstOrNull {
            isNewUserOffer(it) || it.type == AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY
        }
    }

    fun isNotSecondOrderDelivery(banner: AdditionalCydeNix) =
        banner.type != AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY

    fun isNewUserOffer(banner: AdditionalCydeNix): Boolean {
        return banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON ||
                banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_EXPERT_CHECK ||
                banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY
    }
}
