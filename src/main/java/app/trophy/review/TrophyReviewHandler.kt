/*
 * Sends a trophy-showed-review request. runRequest casts the generic request to
 * TrophyShowedReviewRequest, and submit then turns it into a map, makes the API call and suspends
 * until CallAwaiter returns the result.
 */
package app.trophy.review

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.trophy.TrophyShowedReviewRequest
import retrofit2.Call

class TrophyReviewHandler : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType) = submit(request as TrophyShowedReviewRequest, type)

    suspend fun submit(request: TrophyShowedReviewRequest, type: CommandType): Any = CallAwaiter.execute {
        val call: Call<Response> = apiService.sendTrophyShowedReview(request.toMap())
        CallAwaiter.await(call)
    }
}
