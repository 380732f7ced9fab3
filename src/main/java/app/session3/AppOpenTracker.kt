/*
 * Reports an application open to the backend. It reads four identifiers from SyncManager services,
 * builds an opened request from them and sends that request through the combined API. A successful
 * response's data is reparsed as JSON and passed to OpenedDataHandler. Any other result is dropped
 * without being reported.
 */
package app.session3

import app.api2.ApiSuccess
import app.api2.CombinedApi
import app.api2.CallAwaiter
import app.opened.OpenedDataHandler
import app.sync.SyncManager
import de.lanvivex.core.models.api.request.app.ApplicationOpenedRequestBuilder
import de.lanvivex.core.models.api.response.opened.OpenedResponse
import org.json.JSONObject
import kotlinx.coroutines.flow.first

object AppOpenTracker {

    suspend fun trackOpened(api: CombinedApi) {
        // Each lookup takes only the first value its flow emits, so the call suspends until every
        // service has produced one, in this order.
        val appsflyerUuid = SyncManager.lookupService<String>("appsflyer_UUID").observe()
            .first()
        val kmtxUuid = SyncManager.lookupService<String>("KMTX_IDENTITY_ID").observe().first()
        val googleSessionId = SyncManager.lookupService<String>("googleSessionID").observe()
            .first()
        val googleAppInstanceId = SyncManager.lookupService<String>("googleAppInstanceID").observe()
            .first()
        val request = ApplicationOpenedRequestBuilder()
            .appsflyerUUID(appsflyerUuid)
            .id(kmtxUuid)
            .googleAppInstanceID(googleAppInstanceId)
            .googleSessionID(googleSessionId)
            .build()
        // Nothing is reported without an identity id
        if (request.id.isNullOrEmpty()) return
        val result = CallAwaiter.awaitBlock {
            CallAwaiter.awaitCall(api.openApplication(request.toMap()))
        }
        // Any non-success result falls through, and nothing is handled.
        if (result is ApiSuccess<*>) {
            val response = result.value as OpenedResponse
            val jsonResponse = JSONObject(response.data.toString())
            OpenedDataHandler.handle(jsonResponse)
        }
    }
}
