package app.auth.google

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.system.SystemRequestBuilder
import de.lanvivex.core.models.api.response.SystemResponse

/**
 * Loads Google OAuth Client ID from the backend system endpoint.
 *
 * Requires: [TyreSearchSource] for making system API calls.
 */
class GoogleClientIdLoader(private val repository: TyreSearchSource) : ClientIdSource {

    override suspend fun fetchClientId(): Result<String> {
        val result = repository.execute(
            SystemRequestBuilder().build()
        ).toResult()

        // mapCatching turns requireNotNull's exception into a failed Result, so missing social
        // auth, missing Google auth or a disabled flag all fail instead of throwing.
        return result.mapCatching { response ->
            requireNotNull(
                (response as SystemResponse).data.socialAuth?.googleAuth
                    ?.takeIf { it.isEnabled }
                    ?.clientId
            )
        }
    }
}
