/*
 * Retrofit declarations for the customer's garage. Car ids travel in the path. Only addCar sends
 * form fields, and replacing, deleting or choosing the main car carries no body.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.response.CarResponse;
import de.lanvivex.core.models.api.response.CarsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Garage calls: the customer's cars, add, replace, delete, choose the main one.
 */
public interface ExtraApiD {
    @GET("v6/customer/cars")
    Call<CarsResponse> getCars();

    /**
     * The car's id is in the path and any extra data goes as form fields.
     */
    @FormUrlEncoded
    @POST("v6/customer/cars/{carId}")
    Call<CarResponse> addCar(@Path("carId") long carId, @FieldMap Map<String, String> params);

    /**
     * Replaces oldCarId with carId in the garage, with both ids in the path and no body.
     */
    @PUT("v6/customer/cars/{oldCarId}/{carId}")
    Call<Response> updateCar(@Path("oldCarId") long oldCarId, @Path("carId") long carId);

    @DELETE("v6/customer/cars/{carId}")
    Call<Response> deleteCar(@Path("carId") long carId);

    @PUT("v6/customer/cars/{carId}/main")
    Call<Response> setMainCar(@Path("carId") long carId);
}
