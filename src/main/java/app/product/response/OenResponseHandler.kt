/*
 * Reports whether an OENResponse holds a non-empty response collection.
 */
package app.product.response

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.OENResponse

class OenResponseHandler : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // The cast throws ClassCastException for any other DefaultResponse subtype.
        val oenResponse = response as OENResponse
        return oenResponse.response != null && CollectionUtils.isNotEmpty(oenResponse.response)
    }
}
