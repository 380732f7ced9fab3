package app.category

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.category.RelatedCategoryRequest

class RelatedCategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadRelatedCategories(request as RelatedCategoryRequest)

    suspend fun loadRelatedCategories(request: RelatedCategoryRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.getRelatedCategories(request.categoryId, request.toMap()))
    }
}
