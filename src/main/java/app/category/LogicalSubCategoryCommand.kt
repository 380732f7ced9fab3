/*
 * Handles the logical-subcategory command. runRequest casts the request to
 * LogicalSubCategoryRequest, and logicalSubCategory makes one API call, wrapped in
 * CallAwaiter.safeCall. The call passes the category id as its own argument and the request's
 * toMap map beside it.
 */
package app.category

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.category.LogicalSubCategoryRequest
import de.lanvivex.core.models.api.response.prilerel.PrileRelResponse

/**
 * Loads a category's logical group of subcategories.
 */
class LogicalSubCategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<PrileRelResponse> {
        // Any other request type throws ClassCastException.
        return logicalSubCategory(request as LogicalSubCategoryRequest, command)
    }

    suspend fun logicalSubCategory(request: LogicalSubCategoryRequest, command: CommandHandler.CommandType): ApiResult<PrileRelResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getPrileRel(request.categoryId, request.toMap()))
        }
    }
}
