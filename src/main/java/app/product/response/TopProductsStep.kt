/*
 * Only reports whether a top-products-for-car response has data, passing its response field to
 * CollectionUtils. It overrides nothing else.
 */
package app.product.response

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.TopProductsForCarResponse

class TopProductsStep : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean {

        val result = response as TopProductsForCarResponse

        return CollectionUtils.isNotEmpty(result.response)
    }
}
