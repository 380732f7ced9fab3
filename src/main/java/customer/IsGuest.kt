package customer

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.customer.IsGuestRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class IsGuest : BaseRequestManager(), CommandHandler {

    /**
     * The request is only cast here; isGuest2 reads the guest flag from local storage alone.
     */
    override fun runFlowRequest(request: MapConvertible, command: CommandType): Flow<ApiSuccess<Boolean>> {
        return isGuest2(request as IsGuestRequest, command)
    }

    fun isGuest2(request: IsGuestRequest,
        command: CommandType): Flow<ApiSuccess<Boolean>> {
        val storage = database.storage
        // Nulls are dropped, so nothing is emitted until a value exists; every value is wrapped as
        // ApiSuccess.
        return storage.customer().isGuest().filterNotNull()
            .map { guest -> ApiSuccess(guest) }

    }
}
