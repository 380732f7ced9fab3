package app.category

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.category.CategoryRequest

class CategoryCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? =
        loadCategories(request as CategoryRequest)

    suspend fun loadCategories(request: CategoryRequest): Any? = CallAwaiter.runCall {
        CallAwaiter.await(apiService.getCategories(request.toMap()))
    }
}
