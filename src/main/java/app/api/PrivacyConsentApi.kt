/*
 * Sends the customer's privacy policy acceptance as a form field and the analytics consent as a
 * serialized request body.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.analyticsConfig.GdprConsentRequest
import de.lanvivex.core.models.api.response.CustomerPrivacyPolicyResponse
import app.net.interceptors.ExemptFromWriteGuard
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PrivacyConsentApi {
    /**
     * The Int is sent as the single form field privacyPolicy, so 1 is sent as privacyPolicy=1.
     */
    @FormUrlEncoded
    @POST("v6/customer/acceptance")
    fun acceptPrivacyPolicy(@Field("privacyPolicy") privacyPolicy: Int): Call<CustomerPrivacyPolicyResponse>

    @ExemptFromWriteGuard
    @POST("v6/system/gdpr-consent/analytics")
    fun sendAnalyticsConsent(@Body params: GdprConsentRequest): Call<Response>
}
