/*
 * Adapts an ApiRequestFactory to both CoreRequests and CommandHandler, passing each request and
 * command type to the core unchanged, so both interfaces reach the same two core calls.
 */
package app.core.adapter

import core.mapping.MapConvertible
import de.lanvivex.core.ApiRequestFactory
import de.lanvivex.core.CommandHandler
import kotlinx.coroutines.flow.Flow

internal class CoreDelegate(private val core: ApiRequestFactory) : CoreRequests, CommandHandler {

    override fun requestFlow(request: MapConvertible, command: CommandHandler.CommandType): Flow<*> {
        return core.requestFlow(request, command)
    }

    /**
     * Gives the same result as execute, since both call core.requestSuspend with the same
     * arguments.
     */
    override suspend fun requestSuspend(request: MapConvertible, command: CommandHandler.CommandType): Any? {
        return core.requestSuspend(request, command)
    }

    /** As a command handler: [execute] runs one request, [observe] follows it; both go to the core. */
    override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType): Any? =
        core.requestSuspend(request, command)

    /**
     * Makes the same core call as requestFlow; only the declared element type is narrowed to Any?.
     */
    override fun observe(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> =
        core.requestFlow(request, command)
}
