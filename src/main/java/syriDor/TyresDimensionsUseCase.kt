package syriDor

import app.api2.ResultUtils
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.tyres.TyresDimensionsRequestBuilder
import dimensionkeys.DimensionKey
import dimensionmapping.DimensionsModelToDimensionsMapper
import dimensionpolicy.DimensionsIngressPolicy
import request2.ParamRequester

class TyresDimensionsUseCase(
    private val repository: CommandHandler,
    private val dimensionsIngressPolicy: DimensionsIngressPolicy,
    private val dimensionsModelToDimensionsMapper: DimensionsModelToDimensionsMapper,
) : ParamRequester {
    override suspend fun sendRequest(
        request: String,
        filters: Map<DimensionKey, String>,
        payload: List<DimensionKey>
    ): Result<DimensionsResponseModel> {
        // Shadows the String parameter, whose value becomes the group. Filter keys are sent by id;
        // if two keys share an id, the later entry wins.
        val request = TyresDimensionsRequestBuilder()
            .group(request)
            .filters(
                filters.entries.associate { (k, v) -> k.id to v }
            )
            .dimensions(payload.map { it.id })
            .build()
        val response = repository.execute(request)
        // Failures pass through unchanged; on success the mapper runs before the ingress policy.
        return ResultUtils.toResult(response)
            .map {
                dimensionsModelToDimensionsMapper.map(it)
            }.map {
                dimensionsIngressPolicy.applyPolicy(it)
            }
    }
}
