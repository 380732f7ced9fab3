package app.plus4

import app.api2.await
import app.api2.executeRequest
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.plus.PlusAboutRequest

class AboutSubscription : BaseRequestManager(), CommandHandler {

    /**
     * Throws ClassCastException if the request is not a PlusAboutRequest.
     */
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any {
        return getAboutSubscription(request as PlusAboutRequest, type)
    }

    suspend fun getAboutSubscription(request: PlusAboutRequest, type: CommandHandler.CommandType): Any {
        // The fetch takes no arguments: the Plus benefits are the same for every customer.
        return executeRequest { apiService.getPlusAbout().await() }
    }

}
