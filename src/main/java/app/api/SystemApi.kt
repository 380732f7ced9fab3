/*
 * Retrofit calls for app and system startup data. They create, update and approve the application
 * record, read the customer, settings, system info, translations and deeplink data, fetch a
 * realtime token, and report an app open. All four write calls carry ExemptFromWriteGuard.
 * CacheHint appears only on reads, and getCustomer and getRealtimeToken lack it.
 */
package app.api

import de.lanvivex.core.models.api.response.SystemResponse
import de.lanvivex.core.models.api.response.customer.GuestRegisterResponse
import de.lanvivex.core.models.api.response.deeplink.DeeplinkResponse
import de.lanvivex.core.models.api.response.opened.OpenedResponse
import de.lanvivex.core.models.api.response.registerApplication.ApproveRegisterApplicationResponse
import de.lanvivex.core.models.api.response.registerApplication.RegisterApplicationResponse
import de.lanvivex.core.models.api.response.registerApplication.UpdateRegisterApplicationResponse
import de.lanvivex.core.models.api.response.sockettoken.RealtimeTokenResponse
import de.lanvivex.core.models.api.response.threedssettings.SettingsResponse
import de.lanvivex.core.models.api.response.translation.TranslationResponse
import app.net.interceptors.GuestExempt
import app.net.interceptors.ExemptFromWriteGuard
import app.net.annotations.CacheHint
import app.net.annotations.Retry
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SystemApi {
    @GuestExempt
    @GET("v6/system/customer")
    fun getCustomer(): Call<GuestRegisterResponse>

    @GuestExempt
    @ExemptFromWriteGuard
    @PUT("v6/system/application")
    fun updateApplication(): Call<UpdateRegisterApplicationResponse>

    @CacheHint
    @GET("v6/system/settings")
    fun getSettings(): Call<SettingsResponse>

    @CacheHint
    @GET("v6/system/url-information")
    fun getDeeplinkInfo(@QueryMap data: Map<String, String>): Call<DeeplinkResponse>

    /**
     * Create, update and approve all sit under v6/system/application: POST creates, PUT updates
     * and PUT on /approve approves. None of them takes parameters, so each sends an empty body.
     */
    @GuestExempt
    @ExemptFromWriteGuard
    @POST("v6/system/application")
    fun createApplication(): Call<RegisterApplicationResponse>

    @GuestExempt
    @ExemptFromWriteGuard
    @PUT("v6/system/application/approve")
    fun approveApplication(): Call<ApproveRegisterApplicationResponse>

    @CacheHint
    @GET("v6/system")
    fun getSystem(): Call<SystemResponse>

    /**
     * Retrofit repeats the parameter once per list element, so ["a","b"] sends keys[] twice, first
     * with a and then with b. An empty list adds no keys[] parameter at all.
     */
    @CacheHint
    @GET("v6/system/translate")
    fun getTranslations(@Query("keys[]") data: List<String>): Call<TranslationResponse>

    @GET("v6/wst")
    fun getRealtimeToken(): Call<RealtimeTokenResponse>

    /**
     * This form-encoded POST sends the request map as fields. It is the only method here marked
     * Retry, with max set to 3 and delay set to 30000L.
     */
    @ExemptFromWriteGuard
    @FormUrlEncoded
    @POST("v6/system/application/open")
    @Retry(max = 3, delay = 30000L)
    fun openApplication(@FieldMap request: Map<String, String>): Call<OpenedResponse>
}
