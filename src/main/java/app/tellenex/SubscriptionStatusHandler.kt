/*
 * Exposes a stored email actualisation check flag as a stream. runFlowRequest casts the request
 * and delegates to observeSubscriptionStatus, which reads a boolean from the preferences storage
 * and wraps each emitted value in ApiSuccess.
 */
package app.tellenex

import app.api2.ApiSuccess
import core.mapping.MapConvertible
import app.requests.BaseRequestManager
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.actualiseemail.SubscribeToTelleNexStatusRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Observe a subscription status for email actualisation.
 */
class SubscriptionStatusHandler : BaseRequestManager(), CommandHandler {

    override fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<ApiSuccess<Boolean>> {
        val subscriptionRequest = request as SubscribeToTelleNexStatusRequest
        return observeSubscriptionStatus(subscriptionRequest, command)
    }

    /**
     * Emits false while the check_actualisation_email_status key has no stored value, and every
     * value it emits arrives wrapped as ApiSuccess.
     */
    fun observeSubscriptionStatus(
        request: SubscribeToTelleNexStatusRequest,
        command: CommandHandler.CommandType
    ): Flow<ApiSuccess<Boolean>> = database.prefsDataStorage
        .getBoolean("check_actualisation_email_status", false)
        .map { ApiSuccess(it) }
}
