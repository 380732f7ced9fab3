/*
 * Reads the current customer's check-in requirements and check-in status, and posts a check-in,
 * all through Retrofit Calls.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.response.daily.CheckInInfoResponse
import de.lanvivex.core.models.api.response.daily.CheckInRequirementsResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST

interface CheckInApi {
    @CacheHint
    @GET("v6/customer/checkin/requirements")
    fun getCheckInRequirements(): Call<CheckInRequirementsResponse>

    /**
     * There is no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("v6/customer/checkin")
    fun checkIn(): Call<Response>

    @CacheHint
    @GET("v6/customer/checkin")
    fun getCheckInInfo(): Call<CheckInInfoResponse>
}
