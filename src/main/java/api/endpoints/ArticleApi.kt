/*
 * Declares Retrofit endpoints for a single article and its related data. Each method returns a
 * Call that sends nothing until execute or enqueue is invoked, and a Call can run only once unless
 * it is cloned. Paths carry no leading slash, so they resolve relative to the base URL. Ids go
 * into the path, and optional parameters arrive as QueryMap entries, each sent as one query
 * parameter. Every method here is marked CacheHint, and most target v6 routes.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.core.models.api.response.OENResponse
import de.lanvivex.core.models.api.response.ProductDetailsResponse
import de.lanvivex.core.models.api.response.ProductResponse
import de.lanvivex.core.models.api.response.RecommededResponse
import de.lanvivex.core.models.api.response.RelatedCarModelResponse
import de.lanvivex.core.models.api.response.RelatedCarTypeResponse
import de.lanvivex.core.models.api.response.SimilarProductResponse
import de.lanvivex.core.models.api.response.gartenia.ProposedGoodResponse
import de.lanvivex.core.models.api.response.seller.SellerInfoResponse
import annotations.ApiResponse2
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ArticleApi {

    @CacheHint
    @GET("v6/articles/{idArticle}/hazard")
    fun getHazardProduct(@Path("idArticle") idArticle: Long): Call<HazardProductResponse>

    @CacheHint
    @GET("v6/articles/{idArticle}/oen")
    fun getOen(@Path("idArticle") idArticle: Long): Call<OENResponse>

    /**
     * Shares its route with getProductDetails. The two differ only in the declared response type
     * and the ApiResponse2 marker, so the same request can be parsed into either model.
     */
    @CacheHint
    @GET("v6/articles/{productId}")
    fun getProduct(@Path("productId") productId: Long,
                   @QueryMap data: Map<String, String>): Call<ProductResponse>

    /**
     * The three ids fill the path in order, so 5, 12 and 40 give v6/articles/5/types/12/40.
     */
    @CacheHint
    @GET("v6/articles/{idArticle}/types/{manufacturerId}/{modelId}")
    fun getRelatedCarTypes(@Path("idArticle") idArticle: Long,
                           @Path("manufacturerId") manufacturerId: Long,
                           @Path("modelId") modelId: Long): Call<RelatedCarTypeResponse>

    @CacheHint
    @GET("v6/articles/{idArticle}/models")
    fun getRelatedCarModels(@Path("idArticle") idArticle: Long): Call<RelatedCarModelResponse>

    @ApiResponse2
    @CacheHint
    @GET("v6/articles/{productId}")
    fun getProductDetails(@Path("productId") productId: Long,
                          @QueryMap data: Map<String, String>): Call<ProductDetailsResponse>

    @CacheHint
    @GET("v6/articles/{idArticle}/similar")
    fun getSimilarProducts(@Path("idArticle") idArticle: Long,
                           @QueryMap data: Map<String, String>): Call<SimilarProductResponse>

    @CacheHint
    @GET("v6/articles/{idArticle}/recommended")
    fun getRecommendedProducts(@Path("idArticle") idArticle: Long,
                               @QueryMap data: Map<String, String>): Call<RecommededResponse>

    /**
     * Unlike the article calls, this one uses a v7 route and takes an Int id.
     */
    @CacheHint
    @GET("v7/seller/{id}")
    fun getSellerInfo(@Path("id") id: Int): Call<SellerInfoResponse>

    @CacheHint
    @GET("v6/articles/{id}/add-to-cart-proposal")
    fun getGarteNia(@Path("id") id: Long, @QueryMap data: Map<String, String>): Call<ProposedGoodResponse>
}
