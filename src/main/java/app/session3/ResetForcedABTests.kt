/*
 * Clears all forced A/B test overrides. It removes the stored header value and every string
 * preference keyed with the "abtests_" prefix. It then reports an app open through AppOpenTracker
 * and returns an empty successful Response.
 */
package app.session3

import app.api2.ApiSuccess
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceUtils
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.abtests.ResetForcedAppliedABTestRequest
import kotlinx.coroutines.flow.first

class ResetForcedABTests : BaseRequestManager(), CommandHandler {
    val prefs: PreferenceUtils = InjectedStorageHolder().prefsDataStorage
    override suspend fun runRequest(request: MapConvertible, type: CommandHandler.CommandType): Any? =
        resetForcedABTests(request as ResetForcedAppliedABTestRequest, type)

    suspend fun resetForcedABTests(
        request: ResetForcedAppliedABTestRequest,
        type: CommandHandler.CommandType
    ): Any? {
        prefs.removeString("ab_tests_header_value")
        val abTestsData = prefs.findStrings { it.startsWith("abtests_") }.first()
        abTestsData.forEach {
            prefs.removeString(it.key)
        }
        // Tracking runs after the removals and is awaited, so the response returns only once the
        // open call and its handling have finished or been skipped.
        AppOpenTracker.trackOpened(apiService)
        return ApiSuccess(Response())
    }

    companion object
}
