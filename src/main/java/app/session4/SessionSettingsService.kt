/*
 * Answers a session settings request by filling in only the fields the request asks for, reading
 * each from the app database, the rules store or boolean preferences. runRequest is the
 * CommandHandler entry point and hands off to fetchSettings, which starts from a default
 * SessionSettingsResponse.Data and replaces one field per enabled flag, so fields that were not
 * requested keep their defaults.
 */
package app.session4

import app.api2.ApiSuccess
import app.carsearch.proto.RulesStore
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.db.PreferenceUtils
import de.lanvivex.core.models.api.request.session.SessionSettingsRequest
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse
import kotlinx.coroutines.flow.first

class SessionSettingsService : BaseRequestManager(), CommandHandler {

    private fun storage(): AppStorage = database.storage

    override suspend fun runRequest(requestModel: MapConvertible, commandType: CommandHandler.CommandType): Any? {
        // The cast throws ClassCastException if a request of any other type arrives here.
        return fetchSettings(requestModel as SessionSettingsRequest, commandType)
    }

    suspend fun fetchSettings(request: SessionSettingsRequest, commandType: CommandHandler.CommandType): ApiSuccess<SessionSettingsResponse> {
        var responseData = SessionSettingsResponse.Data()
        if (request.obtainHasClub) {
            val club = storage().club().getByUser()
            // No club record for the user counts as no club account.
            responseData = responseData.copy(hasClubAccount = club?.hasAccount ?: false)
        }
        if (request.obtainScreenConfig) {
            // first() takes the current stored rules value rather than observing later changes.
            val screenConfig = dataStorage().data.first()
            responseData = responseData.copy(screenConfigs = screenConfig)
        }
        if (request.obtainPlusActive) {
            val plus = storage().plus().getByUser()
            // True only when a plus record exists and is not canceled; a missing record gives
            // false.
            responseData = responseData.copy(hasPlus = (plus?.isCanceled == false))
        }
        if (request.obtainPlusDisabled) {
            // Reads the current preference value once; later changes are not observed.
            val plusDisabled = prefsStorage().getBoolean("plus_is_disabled").first()
            responseData = responseData.copy(disabledPlus = plusDisabled)
        }
        if (request.obtainTrophiesActive) {
            val trophiesEnabled = prefsStorage().getBoolean("trophies_is_enabled").first()
            responseData = responseData.copy(isTrophiesActive = trophiesEnabled)
        }

        return ApiSuccess(SessionSettingsResponse(responseData))
    }

    fun dataStorage(): RulesStore = database.dataStorage

    fun prefsStorage(): PreferenceUtils = database.prefsDataStorage
}
