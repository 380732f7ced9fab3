package app.core.adapter

import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

/** The two request styles of the core (CoreDelegate forwards them to the ApiRequestFactory). */
interface CoreRequests {
    fun requestFlow(request: MapConvertible, command: CommandHandler.CommandType): Flow<*>

    suspend fun requestSuspend(request: MapConvertible, command: CommandHandler.CommandType): Any?
}
