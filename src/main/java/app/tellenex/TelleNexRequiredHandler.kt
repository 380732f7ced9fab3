/*
 * Reports as a stream whether email actualisation is required. runFlowRequest casts the request to
 * IsTelleNexRequiredRequest and hands it to observeFlowIsActualisationRequired, which maps the
 * stored should_actualise_email boolean into ApiSuccess.
 */
package app.tellenex

import app.api2.ApiSuccess
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.actualiseemail.IsTelleNexRequiredRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TelleNexRequiredHandler : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<ApiSuccess<Boolean>> {
        val isActualisationRequiredRequest = request as IsTelleNexRequiredRequest
        return observeFlowIsActualisationRequired(isActualisationRequiredRequest, command)
    }

    /**
     * With no stored value the flow yields false, so actualisation counts as not required until
     * that key is written.
     */
    fun observeFlowIsActualisationRequired(
        request: IsTelleNexRequiredRequest,
        command: CommandHandler.CommandType
    ): Flow<ApiSuccess<Boolean>> = database.prefsDataStorage
        .getBoolean("should_actualise_email", false)
        .map { ApiSuccess(it) }
}
