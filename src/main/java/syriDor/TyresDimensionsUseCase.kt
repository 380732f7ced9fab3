package syriDor

import app.api2.ResultUtils
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.tyres.TyresDimensionsRequestBuilder
import app.policy.PolicyMapper
import app.tyreselection.Alias
import de.lanvivex.core.models.api.response.TyresDimensionsResponse
import model.filter.FilterList
import request2.ParamRequester

class TyresDimensionsUseCase(
    private val repository: CommandHandler,
    private val dimensionsIngressPolicy: PolicyMapper,
) : ParamRequester {
    override suspend fun sendRequest(
        request: String,
        filters: Map<Alias, String>,
        payload: List<Alias>
    ): Result<FilterList> {
        // Shadows the String parameter, whose value becomes the group. Filter keys and dimensions are
        // sent by their lowercase alias, as the shop names them.
        val request = TyresDimensionsRequestBuilder()
            .group(request)
            .filters(
                filters.entries.associate { (k, v) -> k.name.lowercase() to v }
            )
            .dimensions(payload.map { it.name.lowercase() })
            .build()
        val response = repository.execute(request)
        // Failures pass through unchanged; on success the answer's dimensions go through the policies.
        return ResultUtils.toResult(response)
            .map {
                it as TyresDimensionsResponse
            }.map {
                dimensionsIngressPolicy.toDiscounts(it)
            }
    }
}
