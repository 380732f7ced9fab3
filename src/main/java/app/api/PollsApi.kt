/*
 * Retrofit calls for polls and the rate-app config. The reads fetch one poll, all polls or the
 * polls matching an action; the writes report an answer, a display or an ignore. The three write
 * calls carry ExemptFromWriteGuard and no CacheHint, and every read carries CacheHint.
 */
package app.api

import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.polls.SavedPollAnswer
import de.lanvivex.core.models.api.response.polls.AllPollsResponse
import de.lanvivex.core.models.api.response.polls.PollResponse
import de.lanvivex.core.models.api.response.polls.RateAppResponse
import app.net.interceptors.ExemptFromWriteGuard
import app.net.annotations.CacheHint
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PollsApi {

    @CacheHint
    @GET("v6/system/rate-app/config")
    fun getRateAppConfig(): Call<RateAppResponse>

    @CacheHint
    @GET("v6/polls/{pollId}")
    fun getPoll(@Path("pollId") pollId: Int): Call<PollResponse>

    /**
     * The converter configured on the Retrofit instance serializes the SavedPollAnswer body.
     */
    @ExemptFromWriteGuard
    @POST("v6/polls/answer")
    fun answerPoll(@Body data: SavedPollAnswer): Call<Response>

    @CacheHint
    @GET("v6/polls/by-action")
    fun getPollsByAction(@QueryMap data: Map<String, String>): Call<PollResponse>

    /**
     * This PUT has no body parameter, so Retrofit sends an empty body and the poll id travels only
     * in the path.
     */
    @ExemptFromWriteGuard
    @PUT("v6/polls/display/{id}")
    fun displayPoll(@Path("id") id: Int): Call<Response>

    @CacheHint
    @GET("v6/polls")
    fun getAllPolls(): Call<AllPollsResponse>

    @ExemptFromWriteGuard
    @PUT("v6/polls/ignore/{id}")
    fun ignorePoll(@Path("id") id: Int): Call<Response>
}
