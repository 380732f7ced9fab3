/*
 * Fetches the current user's trophy information from the API in a single suspending call and
 * returns whatever awaitBlock yields for it.
 */
package app.trophy.review

import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.MyTrophiesInformationRequest

class MyTrophiesCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        // The cast throws ClassCastException for any other request type, so the dispatcher must
        // pair this command with its own request class.
        val data: MyTrophiesInformationRequest =
            request as MyTrophiesInformationRequest
        return fetchMyTrophies(data, command)
    }

    suspend fun fetchMyTrophies(data: MyTrophiesInformationRequest, command: CommandType): Any? {
        return awaitBlock {
            val request = apiService.myTrophiesInformation
            await(request)
        }
    }
}
