package app.bridge2

import core.mapping.MapConvertible
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

// Thin pass-through to the ApiRequestFactory.
class CoreBridge(
    private val coreV2: ApiRequestFactory
) : TyreSearchSource {

    /**
     * Returns the flow from requestFlow as is. execute below suspends until requestSuspend gives
     * its result.
     */
    override fun observe(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> =
        coreV2.requestFlow(request, command)

    override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType): Any =
        coreV2.requestSuspend(request, command)
}
