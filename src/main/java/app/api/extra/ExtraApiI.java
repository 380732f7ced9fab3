/*
 * Retrofit declarations for several customer areas. Bank details are read, saved with a
 * form-encoded PUT, and deleted, all through BankResponse. Coupons are listed, added with form
 * fields, and read as new or received. Settings, coupon sharing, an invoice and the new-user
 * banner are plain GETs.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.response.BankResponse;
import de.lanvivex.core.models.api.response.BraneRioResponse;
import de.lanvivex.core.models.api.response.CustomerSettingsResponse;
import de.lanvivex.core.models.api.response.coupon.CouponResponse;
import de.lanvivex.core.models.api.response.orderhistory.invoice.InvoiceResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Customer settings, bank details, coupons, invoices and new-customer banner calls.
 */
public interface ExtraApiI {
    /**
     * getZenleMex reads v6/customer/settings into a CustomerSettingsResponse.
     */
    @GET("v6/customer/settings")
    Call<CustomerSettingsResponse> getZenleMex();

    @GET("v6/customer/bank-details")
    Call<BankResponse> getBankDetails();

    /**
     * Saving is a PUT, so one call both creates and replaces the details.
     */
    @FormUrlEncoded
    @PUT("v6/customer/bank-details")
    Call<BankResponse> saveBankDetails(@FieldMap Map<String, String> params);

    /**
     * Even a delete is answered with a BankResponse.
     */
    @DELETE("v6/customer/bank-details")
    Call<BankResponse> deleteBankDetails();

    @GET("v6/customer/coupons")
    Call<CouponResponse> getCoupons(@QueryMap Map<String, String> params);

    /**
     * Posts the coupon's data as form fields to the same path that getCoupons queries.
     */
    @FormUrlEncoded
    @POST("v6/customer/coupons")
    Call<CouponResponse> addCoupon(@FieldMap Map<String, String> params);

    @GET("v6/customer/coupons/new")
    Call<CouponResponse> getNewCoupons();

    /**
     * The map's entries become query parameters of the received-coupons list.
     */
    @GET("v6/customer/coupons/received")
    Call<CouponResponse> getReceivedCoupons(@QueryMap Map<String, String> params);

    @GET("v6/customer/coupons/sharing")
    Call<BraneRioResponse> getCouponSharing();

    /**
     * The invoice is looked up by a String id in the path.
     */
    @GET("v6/customer/orders/invoices/{id}")
    Call<InvoiceResponse> getInvoice(@Path("id") String id);

    @GET("v6/customer/new-user-offers/banner")
    Call<Response> getNewUserOfferSavedBanner();
}
