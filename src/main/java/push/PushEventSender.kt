/*
 * Sends a push event to the server after filling in the token kept in preferences. runRequest
 * casts the generic request and hands it to sendEvent, which does not use commandType.
 */
package push

import app.api2.CallAwaiter
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.models.api.request.push.PushEventRequest

class PushEventSender : BaseRequestManager(), CommandHandler {

    private val prefs: PreferenceStore
        get() = database.pref

    /**
     * Any request that is not a PushEventRequest fails here with a ClassCastException.
     */
    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any =
        sendEvent(request as PushEventRequest, commandType)

    suspend fun sendEvent(request: PushEventRequest, commandType: CommandHandler.CommandType): Any {
        request.apply {
            this.token = prefs.getToken()
        }
        return CallAwaiter.execute {
            CallAwaiter.await(apiService.registerEvent(request.toMap()))
        }
    }
}
