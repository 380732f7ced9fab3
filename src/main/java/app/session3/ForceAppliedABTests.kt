/*
 * Answers a forced A/B tests command from local preferences rather than the network. runRequest
 * casts the incoming request and delegates to getForceAppliedABTests. Every string preference
 * whose key starts with "abtests_" becomes one ForcedABTestRecord, and the list is wrapped in a
 * successful response. The request and command type are not read.
 */
package app.session3

import kotlinx.coroutines.flow.first

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceUtils
import de.lanvivex.core.models.api.request.abtests.GetForceAppliedABTestsRequest
import de.lanvivex.core.models.api.response.abtests.GetForceAppliedABTestsResponse
import de.lanvivex.core.models.entity.abtests.ForcedABTestRecord

class ForceAppliedABTests : BaseRequestManager(), CommandHandler {

    val prefs: PreferenceUtils = InjectedStorageHolder().prefsDataStorage

    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any? =
        getForceAppliedABTests(request as GetForceAppliedABTestsRequest, type)

    suspend fun getForceAppliedABTests(
        request: GetForceAppliedABTestsRequest,
        type: CommandHandler.CommandType
    ): Any? {
        val abTestsData = prefs.findStrings { it.startsWith("abtests_") }.first()
        val data = abTestsData?.map {
            // The key after the prefix holds two parts separated by ';'
            val key = it.key.substringAfter("abtests_").split(";")
            // A key "abtests_x;y" with value "v" gives ForcedABTestRecord("x", "y", "v"). A key
            // with no ';' makes key[1] throw an IndexOutOfBoundsException.
            ForcedABTestRecord(key[0], key[1], it.value)
        } ?: emptyList()
        return ApiSuccess(GetForceAppliedABTestsResponse(data))
    }

    companion object
}
