/*
 * Exposes whether trophies are enabled as a flow of ApiSuccess values read from preference storage
 * under the "trophies_is_enabled" key. No network call is made, so the flow only reflects what is
 * stored.
 */
package app.trophy.review

import kotlinx.coroutines.flow.distinctUntilChanged

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.IsTrophyEnabledInSessionRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class TrophyEnabledCommand : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<Any> {
        val data = request as IsTrophyEnabledInSessionRequest
        return loadTrophyEnabled(data, command)
    }

    fun loadTrophyEnabled(data: IsTrophyEnabledInSessionRequest, command: CommandType): Flow<Any> {
        // A missing key reads as false, and distinctUntilChanged drops repeated equal values, so
        // writing true twice in a row emits only once.
        return (database.prefsDataStorage.getBoolean("trophies_is_enabled", false)).distinctUntilChanged()
            .map {
                ApiSuccess(it)
            }
    }
}
