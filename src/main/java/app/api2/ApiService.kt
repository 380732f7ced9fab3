/*
 * Declares the shop's HTTP endpoints as a Retrofit interface covering the cart, wishlist, credit
 * cards, payments (Adyen, Braintree, oney-info, paylinks), orders and the Plus subscription. Each
 * method returns an unexecuted Call whose response body the configured converter turns into the
 * named model. A Call can be executed or enqueued only once, so a retry needs clone(). Paths are
 * relative to the base URL of the Retrofit instance that builds the implementation, and they mix
 * v6 and v7 routes. Most GETs carry CacheHint, and many writes carry ExemptFromWriteGuard.
 */
package app.api2

import app.net.annotations.CacheHint
import app.net.annotations.ExemptMarker
import app.net.interceptors.ExemptFromWriteGuard
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.PaymentPlusRequest
import de.lanvivex.core.models.api.request.adyen.AdyenCardRequest
import de.lanvivex.core.models.api.request.adyen.AdyenCardThreeDSecureRequest
import de.lanvivex.core.models.api.request.adyen.AdyenPaypalRequest
import de.lanvivex.core.models.api.request.payment.PlusPaymentRequest
import de.lanvivex.core.models.api.request.paypal.PayPalProfile
import de.lanvivex.core.models.api.request.vin.VinCodeRequest
import de.lanvivex.core.models.api.response.BraintreeToken
import de.lanvivex.core.models.api.response.CardTokinizeResponse
import de.lanvivex.core.models.api.response.BeldeLixArticlesResponse
import de.lanvivex.core.models.api.response.OrderCreatePlusResponse
import de.lanvivex.core.models.api.response.OrderCreateResponse
import de.lanvivex.core.models.api.response.OrderPaymentStatusResponse
import de.lanvivex.core.models.api.response.PaymentResponse
import de.lanvivex.core.models.api.response.WishListResponse
import de.lanvivex.core.models.api.response.address.AddressListResponse
import de.lanvivex.core.models.api.response.address.AddressResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardResponse
import de.lanvivex.core.models.api.response.adyen.AdyenCardThreeDSecureResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPaypalResponse
import de.lanvivex.core.models.api.response.adyen.AdyenPublicKeyResponse
import de.lanvivex.core.models.api.response.card.CreditCardListResponse
import de.lanvivex.core.models.api.response.cart.AddCartResponse
import de.lanvivex.core.models.api.response.cart.ClearCartResponse
import de.lanvivex.core.models.api.response.cart.DeleteCartResponse
import de.lanvivex.core.models.api.response.cart.UpdateCartResponse
import de.lanvivex.core.models.api.response.cart.v7.CartResponse
import de.lanvivex.core.models.api.response.checkout.CheckoutAddressesResponse
import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.core.models.api.response.oney.OneyAvailabilityResponse
import de.lanvivex.core.models.api.response.oney.EvneRaResponse
import de.lanvivex.core.models.api.response.order.OneClickResponse
import de.lanvivex.core.models.api.response.order.edd.OrderEddResponse
import de.lanvivex.core.models.api.response.paylink.OrderPaylinkResponse
import de.lanvivex.core.models.api.response.paylink.ProcessPaylinkResponse
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusAboutResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusCurrentPlanResponse
import de.lanvivex.core.models.api.response.plus.LanvivexPlusPlanResponse
import de.lanvivex.core.models.api.response.plus.CanceledPlusResponse
import de.lanvivex.core.models.api.response.plus.CheckoutPlusResponse
import de.lanvivex.core.models.api.response.plus.PlusCountriesResponse
import de.lanvivex.core.models.api.response.related.CartRelatedProductsResponse
import de.lanvivex.core.models.api.response.wishlist.AddWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.RemoveWishlistResponse
import de.lanvivex.core.models.api.response.wishlist.WishlistSubscriptionResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * The payment id goes into the path as a decimal Int, yet the response type is the list model.
     */
    @GET("v6/customer/creditcards/{paymentId}")
    @CacheHint
    fun getCreditCard(@Path("paymentId") paymentId: Int): Call<CreditCardListResponse>

    /**
     * The map becomes a form-encoded body. Retrofit throws IllegalArgumentException when it builds
     * the request if a FieldMap holds a null key or value.
     */
    @FormUrlEncoded
    @POST("v6/customer/wishlist/remove")
    fun removeFromWishlist(@FieldMap product: Map<String, String>): Call<RemoveWishlistResponse>

    /**
     * This is the only endpoint here that gives CacheHint an explicit maxAge (60); every other
     * CacheHint use takes the annotation's default.
     */
    @GET("v6/lanvivex-plus/current")
    @CacheHint(maxAge = 60)
    fun getPlusCurrentPlan(): Call<LanvivexPlusCurrentPlanResponse>

    /**
     * The article id fills the path and each map entry becomes a query parameter; the cart and
     * cart-payments oney-info calls return the same EvneRaResponse model.
     */
    @GET("v6/articles/{articleId}/oney-info")
    @CacheHint
    fun getEvneRaForArticle(
        @Path("articleId") articleId: Long, @QueryMap data: Map<String, String>
    ): Call<EvneRaResponse>

    /**
     * Payment, order and tokenizing writes carry ExemptFromWriteGuard. Other writes, such as
     * clearCart or cancelPlus, do not, nor does processBraintree: it pays a Plus order, which makes
     * the subscription that getPlusCurrentPlan reads.
     */
    @ExemptFromWriteGuard
    @Headers("Accept: application/json")
    @POST("v6/payment/adyen/credit-card/payment")
    fun createAdyenCardPayment(@Body request: AdyenCardRequest): Call<AdyenCardResponse>

    /**
     * This GET's path ends in add. articleId goes in the path, and genericArticleId is sent as the
     * gaId query parameter. It is the only method marked ExemptMarker.
     */
    @GET("v6/cart/article/{articleId}/add")
    @ExemptMarker
    fun addArticleToCart(
        @Path("articleId") articleId: Long,
        @Query("gaId") genericArticleId: String
    ): Call<AddCartResponse>

    /**
     * Returns the core Response model, not Retrofit's Response; the configured converter
     * serializes the VinCodeRequest body.
     */
    @ExemptFromWriteGuard
    @POST("v6/customer/orders/{orderId}/expert-check")
    fun submitBeldeLix(
        @Path("orderId") orderId: String,
        @Body request: VinCodeRequest
    ): Call<Response>

    /**
     * DELETE with no body and no parameters, and it carries no ExemptFromWriteGuard.
     */
    @DELETE("v6/cart")
    fun clearCart(): Call<ClearCartResponse>

    @GET("v6/cart/oney-info")
    @CacheHint
    fun getCartEvneRa(@QueryMap data: Map<String, String>): Call<EvneRaResponse>

    /**
     * Despite the get prefix, this is a form-encoded POST, and it carries ExemptFromWriteGuard.
     */
    @ExemptFromWriteGuard
    @FormUrlEncoded
    @POST("v6/cart/last-order-config")
    fun getLastOrderConfig(@FieldMap data: Map<String, String>): Call<OneClickResponse>

    /**
     * Uses the same PUT path and form encoding as updateCartArticles; only the field map contents
     * the caller supplies and the response model tell the two apart.
     */
    @FormUrlEncoded
    @PUT("v6/cart/articles")
    fun deleteCartArticles(@FieldMap product: Map<String, String>): Call<DeleteCartResponse>

    @GET("v6/lanvivex-plus/plans")
    @CacheHint
    fun getPlusPlans(): Call<LanvivexPlusPlanResponse>

    @ExemptFromWriteGuard
    @POST("v7/cart/recalculate")
    fun recalculateOrder(@QueryMap data: Map<String, String>): Call<RecalculateOrderResponse>

    @GET("v6/cart/payments/oney-info")
    @CacheHint
    fun getCartPaymentsEvneRa(@QueryMap data: Map<String, String>): Call<EvneRaResponse>

    /**
     * Retrofit applies the declared Content-Type to the body in place of the converter's media
     * type. Creating this method fails unless a converter for JSONObject is installed on the
     * Retrofit instance.
     */
    @ExemptFromWriteGuard
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("v6/payments/{uuid}/submit")
    fun submitPayment(
        @Path("uuid") uuid: String,
        @Body data: JSONObject
    ): Call<PaymentProcessResponse>

    @GET("v6/customer/wishlist")
    @CacheHint
    fun getWishList(@Query("carId") carId: Int?): Call<WishListResponse>

    /**
     * Reads the configuration for a payment uuid; submitPayment and confirmPayment post to sibling
     * paths under the same uuid, and all three share PaymentProcessResponse.
     */
    @GET("v6/payments/{uuid}/configuration")
    @CacheHint
    fun getPaymentConfiguration(@Path("uuid") uuid: String): Call<PaymentProcessResponse>

    @ExemptFromWriteGuard
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("v6/payments/{uuid}/confirm")
    fun confirmPayment(
        @Path("uuid") uuid: String,
        @Body data: JSONObject
    ): Call<PaymentProcessResponse>

    /**
     * The card id is a Long here, while getCreditCard takes an Int payment id.
     */
    @DELETE("v6/customer/creditcard/{id}")
    fun deleteCreditCard(@Path("id") id: Long): Call<Response>

    @FormUrlEncoded
    @PUT("v6/cart/articles")
    fun updateCartArticles(
        @FieldMap product: Map<String, String>
    ): Call<UpdateCartResponse>


    @GET("v6/customer/wishlist/add/{id}/requirements")
    @CacheHint
    fun getWishlistSubscriptionRequirements(
        @Path("id") productId: Long
    ): Call<WishlistSubscriptionResponse>

    /**
     * The placeholder is orderNumber but the Kotlin parameter is id; Retrofit matches by the
     * annotation value, so the name difference has no effect.
     */
    @GET("v7/order/edd/{orderNumber}")
    @CacheHint
    fun getEddOrder(@Path("orderNumber") id: String): Call<OrderEddResponse>

    /**
     * POST with no body or parameters, so Retrofit sends an empty body.
     */
    @POST("v6/lanvivex-plus/cancel")
    fun cancelPlus(): Call<CanceledPlusResponse>

    @GET("v6/customer/orders/{orderId}/expert-check-articles")
    @CacheHint
    fun getBeldeLixArticles(@Path("orderId") orderId: String): Call<BeldeLixArticlesResponse>

    /**
     * One of the v7 routes, like recalculateOrder, getEddOrder, getCart and getCheckoutAddresses;
     * the order id is a String path segment.
     */
    @GET("v7/cart/status/{orderId}")
    @CacheHint
    fun getOrderPaymentStatus(@Path("orderId") orderId: String): Call<OrderPaymentStatusResponse>

    @GET("v6/payments/oney/availability")
    @CacheHint
    fun getOneyAvailability(@QueryMap data: Map<String, String>): Call<OneyAvailabilityResponse>

    /**
     * Sends the same Accept: application/json header as the other Adyen endpoints.
     */
    @ExemptFromWriteGuard
    @Headers("Accept: application/json")
    @POST("v6/payment/adyen/credit-card/three-ds-authentication")
    fun authenticateAdyenCardThreeDSecure(@Body request: AdyenCardThreeDSecureRequest): Call<AdyenCardThreeDSecureResponse>

    @FormUrlEncoded
    @PUT("v6/customer/wishlist/save")
    fun saveToWishlist(
        @FieldMap data: Map<String, String>
    ): Call<AddWishlistResponse>

    /**
     * Shares the POST path and the PaymentResponse model with createPaymentPlus; the two differ
     * only in body type, PlusPaymentRequest versus PaymentPlusRequest.
     */
    @ExemptFromWriteGuard
    @POST("v6/lanvivex-plus/payments")
    fun createPlusPayment(
        @Body request: PlusPaymentRequest
    ): Call<PaymentResponse>

    @GET("v6/cart/paylink/{hash}")
    @CacheHint
    fun getPaylink(@Path("hash") paylinkHash: String): Call<OrderPaylinkResponse>

    /**
     * Form fields come from the map; the response model, OrderCreatePlusResponse, is separate from
     * the OrderCreateResponse that processCartOrder returns.
     */
    @ExemptFromWriteGuard
    @FormUrlEncoded
    @POST("v6/lanvivex-plus/order")
    fun createPlusOrder(@FieldMap request: Map<String, String>): Call<OrderCreatePlusResponse>

    @GET("v6/lanvivex-plus/countries")
    @CacheHint
    fun getPlusCountries(): Call<PlusCountriesResponse>


    /**
     * Raw JSON body with the same Content-Type override as submitPayment and confirmPayment, and
     * it returns the same PaymentProcessResponse.
     */
    @ExemptFromWriteGuard
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("v6/payments")
    fun createPayment(
        @Body data: JSONObject
    ): Call<PaymentProcessResponse>

    @ExemptFromWriteGuard
    @POST("v6/lanvivex-plus/payments")
    fun createPaymentPlus(
        @Body request: PaymentPlusRequest
    ): Call<PaymentResponse>

    @GET("v6/cart/related")
    @CacheHint
    fun getRelatedProducts(): Call<CartRelatedProductsResponse>

    /**
     * Annotation order does not matter to Retrofit; like tokenizeBraintreeCard, this is a form
     * POST marked ExemptFromWriteGuard.
     */
    @FormUrlEncoded
    @POST("v6/braintree/generate-token")
    @ExemptFromWriteGuard
    fun generateBraintreeToken(@FieldMap data: Map<String, String>): Call<BraintreeToken>

    @ExemptFromWriteGuard
    @FormUrlEncoded
    @POST("v6/braintree/tokenize-card")
    fun tokenizeBraintreeCard(
        @FieldMap data: Map<String, String>
    ): Call<CardTokinizeResponse>

    @GET("v6/lanvivex-plus/address")
    @CacheHint
    fun getPlusAddresses(): Call<AddressListResponse>

    /**
     * Form POST that carries no ExemptFromWriteGuard.
     */
    @FormUrlEncoded
    @POST("v6/payment/paylink")
    fun processPaylink(
        @FieldMap dataProcess: Map<String, String>
    ): Call<ProcessPaylinkResponse>

    /**
     * Long id in the path plus form fields; createPlusAddress posts to the parent path without an
     * id and returns the same AddressResponse.
     */
    @FormUrlEncoded
    @PUT("v6/lanvivex-plus/address/{id}")
    fun updatePlusAddress(
        @Path("id") id: Long, @FieldMap data: Map<String, String>
    ): Call<AddressResponse>

    @ExemptFromWriteGuard
    @FormUrlEncoded
    @POST("v6/cart/payments")
    fun createCartPayment(@FieldMap address: Map<String, String>): Call<PaymentResponse>

    /**
     * Each map entry is sent as a query parameter; Retrofit rejects a null key or value in a
     * QueryMap when it builds the request.
     */
    @GET("v7/cart")
    @CacheHint
    fun getCart(@QueryMap data: Map<String, String>): Call<CartResponse>

    /**
     * One of only two GETs without CacheHint; the other is addArticleToCart.
     */
    @GET("v6/payment/adyen/public-keys")
    @Headers("Accept: application/json")
    fun getAdyenPublicKeys(): Call<AdyenPublicKeyResponse>

    @GET("v6/lanvivex-plus")
    @CacheHint
    fun getPlusAbout(): Call<LanvivexPlusAboutResponse>

    @GET("v7/cart/addresses")
    @CacheHint
    fun getCheckoutAddresses(): Call<CheckoutAddressesResponse>

    /**
     * Form POST whose response is OrderCreateResponse; it carries no ExemptFromWriteGuard.
     */
    @FormUrlEncoded
    @POST("v6/cart/process")
    fun processCartOrder(@FieldMap dataProcess: Map<String, String>): Call<OrderCreateResponse>

    @POST("v6/braintree/address")
    fun createBraintreeAddress(@Body payPalProfile: PayPalProfile): Call<AddressResponse>

    /**
     * The Int id fills the path, and the map adds query parameters.
     */
    @GET("v6/lanvivex-plus/checkout/{id}")
    @CacheHint
    fun getPlusCheckout(@Path("id") id: Int, @QueryMap data: Map<String, String>): Call<CheckoutPlusResponse>

    @ExemptFromWriteGuard
    @Headers("Accept: application/json")
    @POST("v6/payment/adyen/paypal/results")
    fun submitAdyenPaypalResult(@Body request: AdyenPaypalRequest): Call<AdyenPaypalResponse>

    @FormUrlEncoded
    @POST("v6/lanvivex-plus/address")
    fun createPlusAddress(
        @FieldMap data: Map<String, String>
    ): Call<AddressResponse>

    /**
     * Map entries become form fields, and the result is the core Response model.
     */
    @FormUrlEncoded
    @POST("v6/braintree/process")
    fun processBraintree(
        @FieldMap data: Map<String, String>
    ): Call<Response>


}
