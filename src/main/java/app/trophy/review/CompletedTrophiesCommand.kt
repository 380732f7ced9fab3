/*
 * Serves the completed-trophies count as a flow read from preference storage under the
 * "completed_trophies" key, while a background API call overwrites that stored value. Callers
 * first see the stored count, or 0 if none was saved, and get a new emission once the refresh
 * stores a fresh count.
 */
package app.trophy.review

import app.api2.ApiSuccess
import app.api2.await
import app.api2.toResult
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.CompletedTrophiesRequest
import de.lanvivex.core.models.api.response.trophy.profile.CompletedTrophiesCountResponse
import de.lanvivex.core.util.launchSafely
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CompletedTrophiesCommand : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<Any> {
        // The cast throws ClassCastException if the command is dispatched with any other request
        // type.
        val data = request as CompletedTrophiesRequest
        return loadCompletedTrophies(data, command)
    }

    fun loadCompletedTrophies(data: CompletedTrophiesRequest, command: CommandType): Flow<Any> {
        // Refresh the stored count in the background; the returned flow follows the stored value
        launchSafely {
            // Only a successful result writes the count; on failure the stored value, and so the
            // flow, stays unchanged.
            await(apiService.completedTrophiesCount).toResult().onSuccess { response ->
                database.prefsDataStorage.setInt("completed_trophies", response.data.count)
            }
        }
        return database.prefsDataStorage
            .getInt("completed_trophies", 0)
            .map {
                ApiSuccess(
                    CompletedTrophiesCountResponse(CompletedTrophiesCountResponse.Data(it)),
                )
            }
    }
}
