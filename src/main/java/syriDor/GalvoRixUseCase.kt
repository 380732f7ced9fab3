/*
 * Looks up GalvoRix data for a car id. sendRequest builds the request with carId, runs it through
 * the command handler, turns the outcome into a Kotlin Result and maps a success through the
 * response mapper into a TyreSizesPayload.
 */
package syriDor

import app.api2.ResultUtils
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.tyres.GalvoRixRequestBuilder
import request2.IdRequester
import galvorix.payload.GalvoRixResponseToPayloadMapper
import payload.TyreSizesPayload
import de.lanvivex.core.models.api.response.GalvoRixResponse

class GalvoRixUseCase(
    private val coreRepository: CommandHandler,
    private val recommendationsModelToRecommendationsPayloadMapper: GalvoRixResponseToPayloadMapper
):IdRequester {
    /** The Java interface's suspending lookup: the same request as sendRequest. */
    override suspend fun fetchById(j: Long): Any? = sendRequest(j)

    suspend fun sendRequest(id: Long): Result<TyreSizesPayload?> {
        return ResultUtils.toResult(
            coreRepository
                .execute(
                    GalvoRixRequestBuilder()
                        .carId(id)
                        .build()
                )
        )
            .map {
                // If the handler answers with another type, this cast throws. Result.map does not
                // catch it, so the exception reaches the caller.
                recommendationsModelToRecommendationsPayloadMapper.mapResponse(it as GalvoRixResponse)
            }
    }
}
