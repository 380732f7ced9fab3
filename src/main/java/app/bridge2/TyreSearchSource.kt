package app.bridge2

import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

interface TyreSearchSource {
    // An omitted command defaults to GET.
    fun observe(request: MapConvertible, command: CommandHandler.CommandType = CommandHandler.CommandType.GET): Flow<Any?>

    suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType = CommandHandler.CommandType.GET): Any
}
