package app.category

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.category.SubCategoryRequest

class SubCategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadSubCategories(request as SubCategoryRequest)

    suspend fun loadSubCategories(request: SubCategoryRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.getSubCategory(request.categoryId, request.toMap()))
    }
}
