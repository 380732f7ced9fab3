/*
 * Retrofit declarations for the address book. Both saveAddress and updateAddress post form fields.
 * New addresses go to the collection path, and changes are PUT to the address's id.
 * validateAddress sends a converter-serialized body instead.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.request.validation.AdditionalValidationAddressRequest;
import de.lanvivex.core.models.api.response.address.AddressListResponse;
import de.lanvivex.core.models.api.response.address.AddressResponse;
import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Address book calls: list, save, update, delete and check an address.
 */
public interface ExtraApiB {
    /**
     * Each map entry is appended as one query parameter, for example for filtering or paging the
     * list.
     */
    @GET("v6/customer/addresses")
    Call<AddressListResponse> getAddresses(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("v6/customer/addresses")
    Call<AddressResponse> saveAddress(@FieldMap Map<String, String> params);

    /**
     * The id fills the {id} path segment. The map carries the changed fields as a form body.
     */
    @FormUrlEncoded
    @PUT("v6/customer/addresses/{id}")
    Call<AddressResponse> updateAddress(@Path("id") long id, @FieldMap Map<String, String> params);

    @DELETE("v6/customer/addresses/{id}")
    Call<Response> deleteAddressById(@Path("id") long id);

    /**
     * Not form-encoded: the request object is the body and goes through Retrofit's converter.
     */
    @POST("v6/customer/addresses/validate")
    Call<AdditionalValidationAddressResponse> validateAddress(@Body AdditionalValidationAddressRequest request);
}
