/*
 * Retrofit declarations for order history. Order and package ids are Strings here, unlike the
 * numeric ids of the other endpoint groups. List and package calls take query maps. Rating uses
 * the v7 path with a serialized body, while the other calls use v6.
 */
package app.api.extra;

import de.lanvivex.core.models.api.request.orders.v7.RateOrderRequest;
import de.lanvivex.core.models.api.response.RateResponse;
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.ArticlesInOrderResponse;
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse;
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse;
import de.lanvivex.core.models.api.response.reorder.ReorderResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Order history calls: list, details, a package's articles, reorder, rating.
 */
public interface ExtraApiE {
    @GET("v6/customer/orders")
    Call<OrdersHistoryResponse> getOrdersHistory(@QueryMap Map<String, String> params);

    @GET("v6/customer/orders/{id}")
    Call<OrderDetailsResponse> getOrderDetails(@Path("id") String id);

    /**
     * The order id and the package's logisticId fill two path segments. The map adds query
     * parameters, for example for paging.
     */
    @GET("v6/customer/orders/{id}/packages/{logisticId}")
    Call<ArticlesInOrderResponse> getOrderArticles(@Path("id") String id, @Path("logisticId") String logisticId,
            @QueryMap Map<String, String> params);

    @POST("v6/customer/orders/{id}/reorder")
    Call<ReorderResponse> reorder(@Path("id") String id);

    /**
     * The only v7 endpoint in this group. The request object is the body through Retrofit's
     * converter.
     */
    @POST("v7/customer/orders/rate")
    Call<RateResponse> rateOrder(@Body RateOrderRequest request);
}
