package app.subscribe5

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.subscribe.LanlaLorRequest

class LanlaLorUseCase : BaseRequestManager(), CommandHandler {
    /**
     * Only a LanlaLorRequest is accepted; any other request fails the cast. T is not checked
     * here, so a mismatched T fails where the caller uses it.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandType): Any? {
        @Suppress("UNCHECKED_CAST")
        return followPrice(request as LanlaLorRequest, type)
    }

    suspend fun followPrice(request: LanlaLorRequest, type: CommandType) =
        CallAwaiter.execute {
            val call = api.followPriceChange(request.toMap())
            CallAwaiter.await(call)
        }
}
