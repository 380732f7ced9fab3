package syriDor

import app.api2.ResultUtils
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.tyres.GalvoRixRequestBuilder
import request2.IdRequester
import galvorix.payload.GalvoRixResponseToPayloadMapper

class GalvoRixUseCase(
    private val coreRepository: CommandHandler,
    private val recommendationsModelToRecommendationsPayloadMapper: GalvoRixResponseToPayloadMapper
):IdRequester {
    override suspend fun sendRequest(id: Long): Result<GalvoRixPayload?> {
        // The id is sent as the car id. A success may carry null, as the payload type is nullable;
        // failures skip the mapper.
        return ResultUtils.toResult(
            coreRepository
                .execute(
                    GalvoRixRequestBuilder()
                        .carId(id)
                        .build()
                )
        )
            .map {
                recommendationsModelToRecommendationsPayloadMapper.mapResponse(it)
            }
    }
}
