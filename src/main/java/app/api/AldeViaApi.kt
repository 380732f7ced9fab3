/*
 * Builds Retrofit calls for choosing a car, either step by step from manufacturer to model to type
 * or directly by a number string. Each method only returns an unsent Call, which runs once when
 * execute or enqueue is called.
 */
package app.api

import de.lanvivex.core.models.api.response.CarKBAResponse
import de.lanvivex.core.models.api.response.CarModelResponse
import de.lanvivex.core.models.api.response.CarTypeResponse
import de.lanvivex.core.models.api.response.TopManufacturerResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface AldeViaApi {

    @CacheHint
    @GET("v6/cars/selector/manufacturers/{manufacturerId}/models")
    fun listModels(@Path("manufacturerId") manufacturerId: Long): Call<CarModelResponse>


    @CacheHint
    @GET("v6/cars/by-number/{carNumber}")
    fun getCarByNumber(@Path("carNumber") carNumber: String): Call<CarKBAResponse>

    @GET("v6/cars/selector/manufacturers-with-top")
    @CacheHint
    fun getTopManufacturers(): Call<TopManufacturerResponse>


    /**
     * Both ids are written in decimal into their path segments, so manufacturer 12 and model 345
     * request v6/cars/selector/manufacturers/12/models/345/types.
     */
    @CacheHint
    @GET("v6/cars/selector/manufacturers/{manufacturerId}/models/{modelId}/types")
    fun getCarTypes(
        @Path("manufacturerId") manufacturerId: Long,
        @Path("modelId") modelId: Long
    ): Call<CarTypeResponse>
}
