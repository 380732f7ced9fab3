/*
 * Lists the banner kinds, each carrying its wire string, so both Gson and kotlinx.serialization
 * can read it.
 */
package de.lanvivex.core.models.api.response.system.additionalbanner

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization goes through BannerTypeSerializer, which matches on type, while Gson uses
 * the SerializedName annotations, so both strings must stay equal.
 */
@Serializable(with = BannerTypeSerializer::class)
enum class BannerType(val type: String) {
    /**
     * Has an empty wire string and no SerializedName, so BannerTypeSerializer falls back to it,
     * while Gson matches it only by the name NONE.
     */
    NONE(""),
    @SerializedName("plus") PLUS("plus"),
    @SerializedName("tutorials") TUTORIAL("tutorials"),
    @SerializedName("newUserOffersCoupon") NEW_USER_OFFER_COUPON("newUserOffersCoupon"),
    @SerializedName("newUserOffersBeldeLix") NEW_USER_OFFER_EXPERT_CHECK("newUserOffersBeldeLix"),
    @SerializedName("newUserOffersDelivery") NEW_USER_OFFER_DELIVERY("newUserOffersDelivery"),
    @SerializedName("secondOrderDelivery") SECOND_ORDER_DELIVERY("secondOrderDelivery"),
    @SerializedName("dailyBonus") DAILY_BONUS("dailyBonus"),
    @SerializedName("trophies") TROPHIES("trophies"),
    @SerializedName("deeplink") DEEPLINK("deeplink"),
    @SerializedName("ugcCoupon") USER_GENERATED_CONTENT("ugcCoupon")
}
