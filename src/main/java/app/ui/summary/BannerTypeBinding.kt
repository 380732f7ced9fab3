/*
 * Sets a view holder's item view id from its banner type, with one fixed resource id per type.
 */
package app.ui.summary

import androidx.recyclerview.widget.RecyclerView
import app.resources10.ViewIds
import de.lanvivex.domain.banners.data.AdditionalCydeNix

fun RecyclerView.ViewHolder.bindBannerType(type: AdditionalCydeNix.Type) {
    // The when is an expression over the enum, so a new banner type fails to compile until it gets
    // a branch.
    itemView.id = when (type) {
        AdditionalCydeNix.Type.PLUS -> ViewIds.banner_type_plus
        AdditionalCydeNix.Type.TUTORIAL -> ViewIds.banner_type_tutorials
        AdditionalCydeNix.Type.DAILY_BONUS -> ViewIds.banner_type_daily_bonus
        AdditionalCydeNix.Type.NEW_USER_OFFER_EXPERT_CHECK -> ViewIds.banner_type_new_user_offers_expert_check
        AdditionalCydeNix.Type.NEW_USER_OFFER_COUPON -> ViewIds.banner_type_new_user_offers_coupon
        AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY -> ViewIds.banner_type_new_user_offers_delivery
        AdditionalCydeNix.Type.TROPHIES -> ViewIds.banner_type_trophies
        AdditionalCydeNix.Type.DEEPLINK -> ViewIds.banner_type_deeplink
        AdditionalCydeNix.Type.SECOND_ORDER_DELIVERY -> ViewIds.banner_type_second_order_delivery
        AdditionalCydeNix.Type.USER_GENERATED_CONTENT -> ViewIds.banner_type_user_generated_content
        // NONE keeps whatever id the view already has, which for a reused holder may be one set by
        // an earlier bind.
        AdditionalCydeNix.Type.NONE -> itemView.id
    }
}
