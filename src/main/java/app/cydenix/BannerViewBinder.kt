/*
 * Gives a banner row's itemView a view id chosen by its banner type, so rows of different banner
 * types carry different ids.
 */
package app.cydenix

import app.res.IdResources
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import ui.expandable.LifecycleBindingViewHolder

abstract class BannerViewBinder {
    companion object {

        fun LifecycleBindingViewHolder<*>.setBannerTypeId(
            type: AdditionalCydeNix.Type
        ) {
            // The when is used as an expression with no else branch, so it must list every Type
            // value and a new value needs its own branch here.
            itemView.id = when (type) {
                AdditionalCydeNix.Type.DEEPLINK -> IdResources.banner_type_deeplink
                AdditionalCydeNix.Type.DAILY_BONUS -> IdResources.banner_type_daily_bonus
                AdditionalCydeNix.Type.PLUS -> IdResources.banner_type_plus
                AdditionalCydeNix.Type.TROPHIES -> IdResources.banner_type_trophies
                AdditionalCydeNix.Type.NEW_USER_OFFER_EXPERT_CHECK -> IdResources.banner_type_new_user_offers_expert_check
                AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON -> IdResources.banner_type_new_user_offers_coupon
                AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY -> IdResources.banner_type_new_user_offers_delivery
                AdditionalCydeNix.Type.USER_GENERATED_CONTENT -> IdResources.banner_type_user_generated_content
                AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY -> IdResources.banner_type_second_order_delivery
                // For NONE the id is assigned to itself, so the row keeps whatever id it already
                // had and no banner id is applied.
                AdditionalCydeNix.Type.NONE -> itemView.id
                AdditionalCydeNix.Type.TUTORIAL -> IdResources.banner_type_tutorials
            }
        }
    }
}
