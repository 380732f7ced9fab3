/*
 * Claims the bonus for one trophy through the API and, when the claim succeeds, runs
 * CompletedTrophiesCommand so the count stored under "completed_trophies" is refreshed.
 */
package app.trophy.review

import app.api2.ApiSuccess
import app.api2.await
import app.api2.awaitBlock
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.trophy.CompletedTrophiesRequest
import de.lanvivex.core.models.api.request.trophy.TrophyBonusRequest

class TrophyBonusCommand : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandType): Any? {
        val data: TrophyBonusRequest = request as TrophyBonusRequest
        return claimTrophyBonus(data, command)
    }

    suspend fun claimTrophyBonus(data: TrophyBonusRequest, command: CommandType): Any? {
        return awaitBlock {
            val request = apiService.claimTrophyBonus(data.id)
            val result = await(request)
            // Any result that is not ApiSuccess skips the refresh, so failed claims leave the
            // stored count alone.
            if (result is ApiSuccess<*>) {
                // Refresh the stored completed trophies count
                CompletedTrophiesCommand().execute(CompletedTrophiesRequest())
            }
            // The claim result is returned unchanged whether or not the refresh ran.
            result
        }
    }
}
