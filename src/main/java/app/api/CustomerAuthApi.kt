/*
 * Form-encoded Retrofit endpoints for registering, logging in and out, social login and password
 * recovery, plus a guest check sent as a GET. Each @FieldMap entry becomes one form field of the
 * request body, so callers choose the keys and the interface fixes only the paths and response
 * types. The three password methods are the ones marked GuestExempt.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.response.AuthorizeResponse
import de.lanvivex.core.models.api.response.CheckGuestResponse
import de.lanvivex.core.models.api.response.LogoutResponse
import de.lanvivex.core.models.api.response.sociallogin.AuthorizeSocialResponse
import app.net.interceptors.GuestExempt
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CustomerAuthApi {

    @FormUrlEncoded
    @POST("v6/customer/register")
    fun register(@FieldMap data: Map<String, String>): Call<AuthorizeResponse>

    @GuestExempt
    @FormUrlEncoded
    @POST("v6/customer/password/recover")
    fun recoverPassword(@FieldMap data: Map<String, String>): Call<Response>

    /**
     * The social value is placed in the path after v7/customer/login/, so a value x requests
     * v7/customer/login/x. This is the only v7 route in the interface.
     */
    @FormUrlEncoded
    @POST("v7/customer/login/{social}")
    fun loginWithSocial(@Path("social") social: String, @FieldMap data: Map<String, String>): Call<AuthorizeSocialResponse>

    @GuestExempt
    @FormUrlEncoded
    @POST("v6/customer/password/token")
    fun requestPasswordToken(@FieldMap data: Map<String, String>): Call<Response>

    @GuestExempt
    @FormUrlEncoded
    @POST("v6/customer/password/change")
    fun changePassword(@FieldMap data: Map<String, String>): Call<Response>

    @FormUrlEncoded
    @POST("v6/customer/login")
    fun login(@FieldMap data: Map<String, String>): Call<AuthorizeResponse>

    @FormUrlEncoded
    @POST("v6/customer/logout")
    fun logout(@FieldMap data: Map<String, String>): Call<LogoutResponse>

    /**
     * Unlike the other methods here, this one sends its map as URL query parameters rather than as
     * a form body.
     */
    @CacheHint
    @GET("v6/customer/check-guest")
    fun checkGuest(@QueryMap data: Map<String, String>): Call<CheckGuestResponse>
}
