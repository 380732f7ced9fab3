/*
 * Tags a banner view holder's root view with an id chosen from the banner type, with one
 * CartViewIds entry for each type.
 */
package app.ui.binding

import androidx.recyclerview.widget.RecyclerView
import app.cart.resources.CartViewIds
import de.lanvivex.domain.banners.data.AdditionalCydeNix.Type
import de.lanvivex.domain.banners.data.AdditionalCydeNix.Type.*

internal fun RecyclerView.ViewHolder.bindBannerType(type: Type) {
    // The when covers every Type constant, so adding a constant requires a new branch here before
    // the code compiles.
    itemView.id = when (type) {
        PLUS -> CartViewIds.banner_type_plus
        TUTORIAL -> CartViewIds.banner_type_tutorials
        NEW_USER_OFFER_EXPERT_CHECK -> CartViewIds.banner_type_new_user_offers_expert_check
        NEW_USER_OFFER_DELIVERY -> CartViewIds.banner_type_new_user_offers_delivery
        NEW_USER_OFFER_COUPON -> CartViewIds.banner_type_new_user_offers_coupon
        SECOND_ORDER_DELIVERY -> CartViewIds.banner_type_second_order_delivery
        DEEPLINK -> CartViewIds.banner_type_deeplink
        TROPHIES -> CartViewIds.banner_type_trophies
        USER_GENERATED_CONTENT -> CartViewIds.banner_type_user_generated_content
        DAILY_BONUS -> CartViewIds.banner_type_daily_bonus
        // NONE assigns the view's current id back to it, leaving the id unchanged.
        NONE -> itemView.id
    }
}
