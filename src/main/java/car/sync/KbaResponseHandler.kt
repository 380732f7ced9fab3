/*
 * Reports whether a KBA response holds usable data: its response must be non-null and pass
 * CollectionUtils.isNotEmpty.
 */
package car.sync

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.CarKBAResponse
import de.lanvivex.core.models.api.response.DefaultResponse

class KbaResponseHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val kbaResponse = response as CarKBAResponse
        return kbaResponse.response != null && CollectionUtils.isNotEmpty(kbaResponse.response)
    }
}
