/*
 * Declares Retrofit calls that load filter options for an article category or for promo listings,
 * and both are parsed into the same FilterResponse.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.FilterResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FilterApi {

    /**
     * The categoryId argument fills the path placeholder named id.
     */
    @CacheHint
    @GET("v6/articles/filters/{id}")
    fun getArticleFilters(@Path("id") categoryId: Long, @QueryMap data: Map<String, String>): Call<FilterResponse>

    @CacheHint
    @GET("v6/promo/filters")
    fun getPromoFilters(@QueryMap data: Map<String, String>): Call<FilterResponse>
}
