/*
 * Fetches the Daldario config and the support department schedules, both as GET calls carrying
 * CacheHint.
 */
package app.api

import de.lanvivex.core.models.api.response.department.DepartmentResponse
import de.lanvivex.core.models.api.response.daldario.DaldarioConfigResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.GET

interface SupportApi {
    @CacheHint
    @GET("v6/daldario")
    fun getDaldarioConfig(): Call<DaldarioConfigResponse>

    /**
     * This is the only v7 route in the interface, and its reply is parsed into DepartmentResponse.
     */
    @CacheHint
    @GET("v7/system/support/schedules")
    fun getSupportSchedules(): Call<DepartmentResponse>
}
