/*
 * Retrofit declarations for trophies. Trophy ids are ints that fill the {id} segment. Claiming a
 * bonus is a POST without a body. The showed-review call posts form fields from a map. All of
 * these return unexecuted Calls.
 */
package app.api.extra;

import de.lanvivex.core.models.api.Response;
import de.lanvivex.core.models.api.response.trophy.mytrophies.MyTrophiesInformationResponse;
import de.lanvivex.core.models.api.response.trophy.mytrophies.TrophyBonusResponse;
import de.lanvivex.core.models.api.response.trophy.profile.CompletedTrophiesCountResponse;
import de.lanvivex.core.models.api.response.trophy.trophydetails.NextTrophyResponse;
import de.lanvivex.core.models.api.response.trophy.trophydetails.TrophyDetailsResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.*;

/**
 * Trophy calls: the customer's trophies, one trophy, the next one, the completed count, bonus and review.
 */
public interface ExtraApiG {
    @GET("v6/customer/trophies")
    Call<MyTrophiesInformationResponse> getMyTrophiesInformation();

    /**
     * Returns the details of the trophy whose int id fills the path.
     */
    @GET("v6/customer/trophies/{id}")
    Call<TrophyDetailsResponse> getTrophyDetails(@Path("id") int id);

    @GET("v6/customer/trophies/{id}/next")
    Call<NextTrophyResponse> getNextTrophy(@Path("id") int id);

    @GET("v6/customer/trophies/completed/count")
    Call<CompletedTrophiesCountResponse> getCompletedTrophiesCount();

    /**
     * POST with only the id in the path. The reply is a TrophyBonusResponse.
     */
    @POST("v6/customer/trophies/{id}/bonus")
    Call<TrophyBonusResponse> claimTrophyBonus(@Path("id") int id);

    /**
     * Form-encoded: each map entry becomes one form field. It is answered with the shared Response
     * type.
     */
    @FormUrlEncoded
    @POST("v6/customer/trophies/review")
    Call<Response> sendTrophyShowedReview(@FieldMap Map<String, String> params);
}
