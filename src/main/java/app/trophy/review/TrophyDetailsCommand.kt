/*
 * Fetches details for the trophy whose id the request carries and returns the awaited API result
 * produced inside awaitBlock.
 */
package app.trophy.review

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.TrophyDetailsRequest

class TrophyDetailsCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // A request of any other type makes this cast throw ClassCastException before any network
        // call is made.
        val data: TrophyDetailsRequest =
            request as TrophyDetailsRequest
        return fetchTrophyDetails(data, command)
    }

    suspend fun fetchTrophyDetails(data: TrophyDetailsRequest, command: CommandType): Any? {
        return awaitBlock {
            val request = apiService.getTrophyDetails(data.id)
            await(request)
        }
    }
}
