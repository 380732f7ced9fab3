/*
 * Requests the screen configuration from the backend through the inherited remoteSource and
 * returns the screenConfigs of the session-settings response. A missing response, data or config
 * throws IllegalStateException instead of returning null.
 */
package screenconfig

import app.core2.BaseCoroutinePresenter
import app.data.mapping.successValue
import de.lanvivex.core.models.api.request.session.SessionSettingsRequestBuilder
import de.lanvivex.core.models.api.response.session.SessionSettingsResponse
import de.lanvivex.core.models.api.response.system.ConfigsEntity

/**
 * Utility class to fetch screen configuration from backend using suspendable coroutines.
 */
internal class ScreenConfigFetcher : BaseCoroutinePresenter() {

    /**
     * Fetches screen configuration from the backend.
     */
    suspend fun fetchScreenConfig(): ConfigsEntity {
        val sessionSettingsRequest = SessionSettingsRequestBuilder()
            .obtainScreenConfig(true)
            .build()

        // The nullable cast lets a null success value reach the throw below, while a non-null
        // value of another type fails the cast.
        val response = remoteSource
            .requestSuspend(sessionSettingsRequest)
            .successValue() as SessionSettingsResponse?

        return response?.data?.screenConfigs
            ?: throw IllegalStateException("Config cannot be null")
    }
}
