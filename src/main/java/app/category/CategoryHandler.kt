/*
 * Response strategy for category responses: a response counts as non-empty only when its list is
 * present and holds at least one entry.
 */
package app.category

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.CategoryResponse
import de.lanvivex.core.models.api.response.DefaultResponse

class CategoryHandler : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val categoryResponse = response as CategoryResponse
        return categoryResponse.response != null && CollectionUtils.isNotEmpty(categoryResponse.response)
    }
}
