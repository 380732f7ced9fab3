/*
 * Handles the privacy-policy command by sending the request's privacyPolicy flag, converted to an
 * Int, to the accept endpoint inside runApiCall. runRequest casts the generic request, so any
 * other MapConvertible throws ClassCastException.
 */
package privacy2

import app.api2.await
import app.api2.runApiCall
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.CommandHandler.CommandType
import de.lanvivex.core.models.api.request.privacy.PrivacyPolicyRequest
import de.lanvivex.core.util.toInt

class PrivacyPolicyRepository : BaseRequestManager(), CommandHandler {
    override suspend fun runRequest(kmm: MapConvertible, type: CommandType): Any? {
        return loadPrivacyPolicy(kmm as PrivacyPolicyRequest, type)
    }

    suspend fun loadPrivacyPolicy(
        kmm: PrivacyPolicyRequest,
        type: CommandType,
    ) = runApiCall {
        apiService.acceptPrivacyPolicy(kmm.privacyPolicy.toInt()).await()
    }
}
