/*
 * Response strategy for subcategory responses: non-empty only when the response object is present
 * and the item list under its data has at least one entry.
 */
package app.category

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse

class SubCategoryHandler : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val subCategoryResponse = response as SubCategoryResponse
        return subCategoryResponse.response != null && CollectionUtils.isNotEmpty(subCategoryResponse.data.items)
    }
}
