/*
 * Handles the related-category command. runRequest casts the request to RelatedCategoryRequest,
 * and relatedCategory makes a single API call wrapped in CallAwaiter.safeCall. The call passes the
 * category id separately and the request's toMap map alongside it.
 */
package app.category

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.category.RelatedCategoryRequest
import de.lanvivex.core.models.api.response.subcategory.RelatedCategoryResponse

/**
 * Loads the categories related to a subcategory.
 */
class RelatedCategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<RelatedCategoryResponse> {
        // A request of another type throws ClassCastException.
        return relatedCategory(request as RelatedCategoryRequest, command)
    }

    suspend fun relatedCategory(request: RelatedCategoryRequest, command: CommandHandler.CommandType): ApiResult<RelatedCategoryResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getRelatedCategories(request.categoryId, request.toMap()))
        }
    }
}
