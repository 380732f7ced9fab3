/*
 * Retrofit declarations for the customer profile endpoints. Each method returns an unexecuted Call
 * that the caller runs, for example through CallAwaiter.await. Form-encoded methods send each map
 * entry as one form field. Most replies use the shared Response type.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.request.customer.DeleteProfileRequest;
import de.lanvivex.core.models.api.response.AvatarResponse;
import de.lanvivex.core.models.api.response.ProfileResponse;
import de.lanvivex.core.models.api.response.customer.DeleteProfileResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Customer profile calls: read and update the profile, avatar, deletion, token check, location, ping.
 */
public interface ExtraApiA {
    @GET("v6/customer/profile")
    Call<ProfileResponse> getProfile();

    /**
     * Form-encoded PUT to the same path that getProfile reads, answered with the updated
     * ProfileResponse.
     */
    @FormUrlEncoded
    @PUT("v6/customer/profile")
    Call<ProfileResponse> updateProfile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v6/customer/avatar")
    Call<AvatarResponse> avatar(@FieldMap Map<String, String> params);

    /**
     * The request object becomes the body through Retrofit's configured converter, not form
     * fields.
     */
    @POST("v6/customer/delete")
    Call<DeleteProfileResponse> deleteProfile(@Body DeleteProfileRequest request);

    @FormUrlEncoded
    @POST("v6/customer/password/validate-token")
    Call<Response> validateToken(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v6/customer/location")
    Call<Response> saveLocation(@FieldMap Map<String, String> params);

    /**
     * A GET with no parameters. It is answered with the shared Response type.
     */
    @GET("v6/system/ping")
    Call<Response> ping();
}
