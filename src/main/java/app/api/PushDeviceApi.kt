/*
 * Retrofit calls that register, update and remove a push device by token, and report push-related
 * events. Tokens travel in the path. Extra data goes as query parameters for update and remove,
 * and as form fields for register, followPriceChange and registerEvent.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.response.push.RegisterDeviceResponse
import de.lanvivex.core.models.api.response.push.RemoveDeviceResponse
import de.lanvivex.core.models.api.response.push.UpdateDeviceResponse
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PushDeviceApi {

    @FormUrlEncoded
    @POST("v6/push-notifications/follow-price-change")
    fun followPriceChange(@FieldMap request: Map<String, String>): Call<Response>

    /**
     * Both tokens are path values, and Retrofit refuses to build the request when either one is
     * null. Callers must therefore pass both tokens even though the types allow null.
     */
    @PUT("v6/customer/devices/update/{oldToken}/{newToken}")
    fun updateDevice(
        @Path("oldToken") oldToken: String?, @Path("newToken") newToken: String?, @QueryMap data: Map<String, String>
    ): Call<UpdateDeviceResponse>

    @DELETE("v6/customer/devices/{token}")
    fun removeDevice(@Path("token") token: String, @QueryMap data: Map<String, String>): Call<RemoveDeviceResponse>

    @FormUrlEncoded
    @POST("v6/customer/devices/register/{token}")
    fun registerDevice(
        @Path("token") token: String?, @FieldMap data: Map<String, String>
    ): Call<RegisterDeviceResponse>

    /**
     * There is no body parameter, so this POST goes out with an empty body.
     */
    @POST("v6/push-notifications/close-app-event")
    fun closeAppEvent(): Call<Response>

    @FormUrlEncoded
    @POST("v6/push-notifications/register-event")
    fun registerEvent(@FieldMap request: Map<String, String>): Call<Response>
}
