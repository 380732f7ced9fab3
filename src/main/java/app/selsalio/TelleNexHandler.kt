/*
 * Stores the shouldBeActualized flag of a TelleNexResponse under a preferences key. isNotEmpty
 * reports whether the response body exists. Both methods cast, so any other DefaultResponse type
 * throws ClassCastException.
 */
package app.selsalio

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.emaiactualisation.TelleNexResponse
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class TelleNexHandler : StorageAccessor(), ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        (response as TelleNexResponse).data.let {
            prefsStorage.setBoolean("check_actualisation_email_status", it.shouldBeActualized)
        }
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean =
        (response as TelleNexResponse).response != null
}
