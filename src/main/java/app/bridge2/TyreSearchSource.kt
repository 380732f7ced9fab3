package app.bridge2

import app.api2.ApiResult
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

interface TyreSearchSource {
    // An omitted command defaults to GET. Each result is the handler's ApiResult; callers cast its value.
    fun observe(request: MapConvertible, command: CommandHandler.CommandType = CommandHandler.CommandType.GET): Flow<ApiResult<Any?>>

    suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType = CommandHandler.CommandType.GET): ApiResult<Any?>
}
