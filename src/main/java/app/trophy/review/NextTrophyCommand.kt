/*
 * Looks up the next trophy for the id carried by the request and returns the awaited API result
 * from awaitBlock.
 */
package app.trophy.review

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.NextTrophyRequest

class NextTrophyCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: NextTrophyRequest =
            request as NextTrophyRequest
        return fetchNextTrophy(data, command)
    }

    suspend fun fetchNextTrophy(data: NextTrophyRequest, command: CommandType): Any? {
        return awaitBlock {
            // The id comes straight from the request; the cast above throws ClassCastException if
            // another request type is passed in.
            val request = apiService.getNextTrophy(data.id)
            await(request)
        }
    }
}
