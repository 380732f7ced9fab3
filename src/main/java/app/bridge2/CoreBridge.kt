package app.bridge2

import app.flow3.Flow2
import core.mapping.MapConvertible
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.CommandHandler

// Thin pass-through to the ApiRequestFactory.
class CoreBridge(
    private val coreV2: ApiRequestFactory
) : TyreSearchSource {

    /**
     * Returns the flow from requestFlow as is. execute below suspends until requestSuspend gives
     * its result.
     */
    override fun createScreen(request: MapConvertible, command: CommandHandler.CommandType): Flow2 =
        coreV2.requestFlow(request, command)

    override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType): Any =
        coreV2.requestSuspend(request, command)
}
