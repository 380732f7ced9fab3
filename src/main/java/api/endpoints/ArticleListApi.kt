/*
 * Declares Retrofit calls that fetch lists of articles: the catalogue filtered by a query map, one
 * subcategory, promo items and top products for a car. Each map entry is sent as a query
 * parameter, so an empty map requests the route with no filters.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.core.models.api.response.TopProductsForCarResponse
import de.lanvivex.core.models.api.response.product.ArticlesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ArticleListApi {

    @CacheHint
    @GET("v6/articles/")
    fun getArticles(@QueryMap productRequest: Map<String, String>): Call<ArticlesResponse>

    @CacheHint
    @GET("v6/articles/category/{idSubcategory}")
    fun getArticlesByCategory(@Path("idSubcategory") idSubcategory: Long,
                              @QueryMap data: Map<String, String>): Call<ProductsResponse>

    /**
     * Of the list calls here, only this one uses a v7 route.
     */
    @CacheHint
    @GET("v7/articles/promo")
    fun getPromoArticles(@QueryMap data: Map<String, String>): Call<ProductsResponse>

    @CacheHint
    @GET("v6/articles/top-for-car/{carId}")
    fun getTopProductsForCar(@Path("carId") carId: Long): Call<TopProductsForCarResponse>
}
