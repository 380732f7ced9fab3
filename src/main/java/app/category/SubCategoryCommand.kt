/*
 * Handles the subcategory command. runRequest casts the request to SubCategoryRequest, and
 * subCategory issues one API call wrapped in CallAwaiter.safeCall. The call takes the category id
 * as a separate argument plus the request's toMap map.
 */
package app.category

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.category.SubCategoryRequest
import de.lanvivex.core.models.api.response.subcategory.SubCategoryResponse

/**
 * Loads the subcategories of a category, for the car when one is given.
 */
class SubCategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<SubCategoryResponse> {
        // Throws ClassCastException for any other request type.
        return subCategory(request as SubCategoryRequest, command)
    }

    suspend fun subCategory(request: SubCategoryRequest, command: CommandHandler.CommandType): ApiResult<SubCategoryResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getSubCategory(request.categoryId, request.toMap()))
        }
    }
}
