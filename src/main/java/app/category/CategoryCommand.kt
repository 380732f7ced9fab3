/*
 * Handles the category command. runRequest casts the request to CategoryRequest, and category
 * sends the request's fields, converted with toMap, in a single API call wrapped in
 * CallAwaiter.safeCall.
 */
package app.category

import app.api2.ApiResult
import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.category.CategoryRequest
import de.lanvivex.core.models.api.response.CategoryResponse

/**
 * Loads the top categories, for the car when one is given.
 */
class CategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<CategoryResponse> {
        // A request of any other type throws ClassCastException here.
        return category(request as CategoryRequest, command)
    }

    suspend fun category(request: CategoryRequest, command: CommandHandler.CommandType): ApiResult<CategoryResponse> {
        return CallAwaiter.safeCall {
            CallAwaiter.await(apiService.getCategories(request.toMap()))
        }
    }
}
