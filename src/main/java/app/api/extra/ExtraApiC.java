package app.api.extra;

import de.lanvivex.core.models.api.response.CountriesResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Country calls: the countries shown first in pickers.
 */
public interface ExtraApiC {
    @GET("v6/system/countries/top")
    Call<CountriesResponse> topCountries();
}
