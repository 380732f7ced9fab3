/*
 * Synchronizes app state in a fixed order: the profile is fetched through the api client,
 * languages are prefetched, and the stored push token is sent last. runRequest calls fetchProfile
 * and then prefetchAndSync, which ends with pushToken; push token state is read from the
 * preference store held by database.
 */
package app.requests

import app.api2.ApiSuccess
import app.api2.CallAwaiter
import app.language2.LanguagePrefetcher
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.models.api.Response
import de.lanvivex.core.models.api.request.language.PrefetchLanguageRequest
import de.lanvivex.core.models.api.request.push.PushTokenRequestBuilder
import push.PushTokenSync

/**
 * Synchronize the state of the application.
 *
 * This includes:
 * - reload profile
 * - update translations database
 * - synchronize push tokens
 */
class SyncRequestManager : BaseRequestManager(), CommandHandler {

    override suspend fun runRequest(request: MapConvertible, command: CommandHandler.CommandType): Any? {

        fetchProfile()

        prefetchAndSync()

        // The returned ApiSuccess does not depend on how the steps went, and the fetched profile
        // result is discarded.
        return ApiSuccess(Response())
    }

    /**
     * Restore authorized user profile.
     */
    suspend fun fetchProfile() {
        CallAwaiter.safeApiCall {
            val call = apiService.getProfile()
            return@safeApiCall CallAwaiter.awaitResult(call)
        }
    }

    /**
     * Load application resources.
     */
    suspend fun prefetchAndSync() {

        LanguagePrefetcher().prefetchLanguage(PrefetchLanguageRequest(), commandType = CommandHandler.CommandType.GET)

        pushToken()
    }

    val preferences: PreferenceStore
        get() = database.pref

    /**
     * Send push token to the server if needed.
     */
    private suspend fun pushToken() {

        // A null token ends the sync without sending anything.
        val token = preferences.token ?: return

        // The token is sent only when it is non-empty and neither flag is set; for example,
        // saved=false and removed=true skips it.
        if (!preferences.isTokenSaved &&
                !preferences.isTokenRemoved && token.isNotEmpty()) {

            // Without a stored type, "firebase" is used as the source type.
            val sourceType = preferences.tokenType ?: "firebase"

            val request = PushTokenRequestBuilder()
                    .token(token)
                    .sourceType(sourceType)
                    .build()

            val sync = PushTokenSync()
            sync.syncToken(request, commandType = CommandHandler.CommandType.SAVE)
        }
    }
}
