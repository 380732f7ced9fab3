package customer

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsGuest : BaseRequestManager(), CommandHandler {

    /**
     * The request is only cast here; isGuest2 reads the guest flag from local storage alone.
     */
    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<ApiSuccess<Boolean?>> {
        return isGuest2(request as IsGuestRequest, command)
    }

    fun isGuest2(request: IsGuestRequest,
        command: CommandType): Flow<ApiSuccess<Boolean?>> {
        val storage = database.storage
        // Every value is wrapped as ApiSuccess, a null one too (no current customer stored yet: a new user), which
        // the callers read as a guest; dropped, nothing was emitted and a new user's checkout waited for ever.
        return storage.customer().isGuest()
            .map { guest -> ApiSuccess(guest) }

    }
}
