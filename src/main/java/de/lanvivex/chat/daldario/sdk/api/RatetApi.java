/*
 * Retrofit interface with two POST calls on the customer-support endpoint. One creates an
 * interaction and sends no body; the other sends a rating for one chat as form fields.
 */
package de.lanvivex.chat.daldario.sdk.api;

import de.lanvivex.chat.daldario.sdk.api.model.RateSupportResponse;
import de.lanvivex.chat.daldario.sdk.api.model.request.RateRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RatetApi {
	@POST("openmedia/customer-support")
	@Headers({"Content-Type: application/x-www-form-urlencoded"})
	public Call<RateSupportResponse> createInteraction();

	@FormUrlEncoded
	@Headers({"Content-Type: application/x-www-form-urlencoded"})
	@POST("openmedia/customer-support/{chatId}/update")
	public Call<RateSupportResponse> rateSupport(@Path("chatId") String chatId,
												 @FieldMap RateRequest request);
}
