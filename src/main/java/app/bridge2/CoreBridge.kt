/*
 * Implements TyreSearchSource by handing each request and command to the injected factory, either
 * as a flow of results to collect or as one suspending call.
 */
package app.bridge2

import app.api2.ApiResult
import core.mapping.MapConvertible
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

// Thin pass-through to the ApiRequestFactory.
class CoreBridge(
    private val coreV2: ApiRequestFactory
) : TyreSearchSource {

    /**
     * The cast is unchecked, so the element type of the factory's flow is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observe(request: MapConvertible, command: CommandHandler.CommandType): Flow<ApiResult<Any?>> =
        coreV2.requestFlow(request, command) as Flow<ApiResult<Any?>>

    override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType): ApiResult<Any?> =
        coreV2.requestSuspend(request, command)
}
