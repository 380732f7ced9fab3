package app.api.extra;

import de.lanvivex.core.models.api.response.CustomerSettingsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Customer settings calls.
 */
public interface ExtraApiI {
    @GET("v6/customer/settings")
    Call<CustomerSettingsResponse> getZenleMex();
}
