/*
 * Reports whether a related car model response holds data: non-null and passing
 * CollectionUtils.isNotEmpty.
 */
package car.sync

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.RelatedCarModelResponse

class RelatedCarModelHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val apiResponse = response as RelatedCarModelResponse
        return apiResponse.response != null && CollectionUtils.isNotEmpty(apiResponse.response)
    }
}
