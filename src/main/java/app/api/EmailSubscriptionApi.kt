/*
 * Retrofit calls for the newsletter subscription and for the email actualization flow, which has a
 * status read, an update and a decline. The subscription status read and subscribe share the path
 * v6/email/subscribe. They differ by method: a GET with query parameters versus a form-encoded
 * POST.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.response.emaiactualisation.TelleNexResponse
import de.lanvivex.core.models.api.response.subscribe.IsSubscribedResponse
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface EmailSubscriptionApi {
    @CacheHint
    @GET("v6/email/subscribe")
    fun getSubscriptionStatus(@QueryMap dataProcess: Map<String, String>): Call<IsSubscribedResponse>

    @FormUrlEncoded
    @POST("v6/email/subscribe")
    fun subscribe(@FieldMap dataProcess: Map<String, String>): Call<Response>

    /**
     * There is no body parameter, so Retrofit sends this POST with an empty body.
     */
    @POST("v6/sales/email/actualization/decline")
    fun declineEmailActualization(): Call<Response>

    /**
     * This PUT carries params as form fields in the body, not in the URL.
     */
    @FormUrlEncoded
    @PUT("v6/sales/email/actualization")
    fun updateEmailActualization(@FieldMap params: Map<String, String>): Call<Response>

    @CacheHint
    @GET("v6/sales/email/actualization/status")
    fun getEmailActualizationStatus(): Call<TelleNexResponse>
}
