/*
 * Treats a page response as non-empty only when it has a nested response whose id is positive.
 */
package response.check

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.page.PageResponse
import api.strategy.ResponseStrategy

class PageNotEmptyCheck : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // Any response that is not a PageResponse throws ClassCastException here.
        val pageResponse = response as PageResponse
        return (pageResponse.response != null && pageResponse.response?.id!! > 0)
    }
}
