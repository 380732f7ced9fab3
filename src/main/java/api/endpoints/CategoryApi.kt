/*
 * Declares Retrofit calls for browsing categories: top-level categories, one category's
 * subcategories, logical groups, related categories and an article count for a filter set. Every
 * method takes its extra parameters as a query map. The ids here are Int, while the article routes
 * use Long ids.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.CategoryResponse
import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse
import de.lanvivex.core.models.api.response.product.ArticleCountResponse
import de.lanvivex.core.models.api.response.subcategory.RelatedCategoryResponse
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CategoryApi {

    @CacheHint
    @GET("v6/categories")
    fun getCategories(@QueryMap request: Map<String, String>): Call<CategoryResponse>

    @CacheHint
    @GET("v6/categories/{categoryId}")
    fun getSubCategory(@Path("categoryId") categoryId: Int, @QueryMap request: Map<String, String>): Call<SubCategoryResponse>

    /**
     * Although it is served under the articles route, it is declared here and returns only a count
     * for the given parameters.
     */
    @CacheHint
    @GET("v6/articles/count")
    fun getArticleCount(@QueryMap data: Map<String, String>): Call<ArticleCountResponse>

    @CacheHint
    @GET("v6/categories/logical-groups/{id}")
    fun getPrileRel(@Path("id") id: Int, @QueryMap params: Map<String, String>): Call<PrileRelResponse>

    @CacheHint
    @GET("v6/categories/related/{subcategoryId}")
    fun getRelatedCategories(@Path("subcategoryId") subcategoryId: Int, @QueryMap request: Map<String, String>): Call<RelatedCategoryResponse>
}
