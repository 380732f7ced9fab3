/*
 * Retrofit GET calls that fetch promotional content: the new-user offers (BeldeLix, delivery
 * discount and coupon), a banner by id and a static Black Friday promotion. All five methods carry
 * CacheHint, and none of them sends a body.
 */
package app.api

import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferCouponInfoResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferDeliveryDiscountResponse
import de.lanvivex.core.models.api.response.newuseroffers.NewUserOfferBeldeLixInfoResponse
import de.lanvivex.core.models.api.response.sharing.BannerResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface OffersApi {
    /**
     * Each map entry from the caller is appended as a query parameter, so an empty map requests
     * the bare path.
     */
    @CacheHint
    @GET("v6/customer/new-user-offers/expert-check")
    fun getBeldeLixOffer(@QueryMap data: Map<String, String>): Call<NewUserOfferBeldeLixInfoResponse>

    @CacheHint
    @GET("v6/customer/new-user-offers/delivery")
    fun getDeliveryDiscount(@QueryMap params: Map<String, String>): Call<NewUserOfferDeliveryDiscountResponse>

    /**
     * The Int id is written in decimal into the path, so 7 requests v6/banners/7.
     */
    @CacheHint
    @GET("v6/banners/{id}")
    fun getBanner(@Path("id") bannerId: Int): Call<BannerResponse>

    @CacheHint
    @GET("v7/promo/static-black-friday")
    fun getBlackFridayPromotion(): Call<BlackFridayPromotionResponse>

    @CacheHint
    @GET("v6/customer/new-user-offers/coupon")
    fun getCouponOffer(): Call<NewUserOfferCouponInfoResponse>
}
