/*
 * Reports whether a RecommededResponse has a non-empty response collection, leaving the emptiness
 * test to CollectionUtils.isNotEmpty.
 */
package app.product.response

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.RecommededResponse

class RecommendedResponseHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return CollectionUtils.isNotEmpty((response as RecommededResponse).response)
    }

}
