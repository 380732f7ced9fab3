/*
 * Declares Retrofit calls for tyre search: dimension options, tyre sizes for a car, tyre listings
 * and a single tyre.
 */
package api.endpoints

import app.net.annotations.CacheHint
import de.lanvivex.core.models.api.response.ProductResponse
import de.lanvivex.core.models.api.response.ProductsResponse
import de.lanvivex.core.models.api.response.GalvoRixResponse
import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface TyreApi {

    /**
     * Shares its route with getFilteredTyreDimensions but repeats the dimensions[] parameter once
     * per vararg value, so "205" and "55" give dimensions[]=205&dimensions[]=55. With no values,
     * the parameter is left out.
     */
    @CacheHint
    @GET("v6/articles/tyres/filter")
    fun getTyreDimensions(@QueryMap data: Map<String, String>, @Query("dimensions[]") vararg dimensions: String): Call<TyresDimensionsResponse>

    @CacheHint
    @GET("v6/articles/tyres/filter")
    fun getFilteredTyreDimensions(@QueryMap data: Map<String, String>): Call<TyresDimensionsResponse>

    @CacheHint
    @GET("v7/articles/tyreSizes")
    fun getGalvoRix(@Query("carId") carId: Long): Call<GalvoRixResponse>

    @CacheHint
    @GET("v6/articles/tyres")
    fun getTyres(@QueryMap data: Map<String, String>): Call<ProductsResponse>

    @CacheHint
    @GET("v6/tyres/{id}")
    fun getTyre(@Path("id") id: Int): Call<ProductResponse>
}
