/*
 * Keeps the server's record of this device's push token in step with the token in preferences.
 * runRequest casts the request and hands it to syncToken, which picks a device call by command
 * type. SAVE and UPDATE record the source type first, SAVE chooses between update and registration
 * and then saves the new token, and DELETE removes the device. The old token is read before any
 * call is made.
 */
package push

import app.api2.CallAwaiter
import app.api2.Failure
import app.requests.BaseRequestManager
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.models.api.request.push.PushTokenRequest
import de.lanvivex.core.net.ApiException

class PushTokenSync : BaseRequestManager(), CommandHandler {

    private val prefs: PreferenceStore
        get() = database.pref

    override suspend fun runRequest(request: MapConvertible, commandType: CommandHandler.CommandType): Any =
        syncToken(request as PushTokenRequest, commandType)

    suspend fun syncToken(request: PushTokenRequest, commandType: CommandHandler.CommandType): Any {
        // A missing stored token becomes empty, so UPDATE then sends an empty old token.
        val oldToken = prefs.getToken() ?: ""
        return when (commandType) {
            CommandHandler.CommandType.SAVE -> {
                prefs.setTokenType(request.sourceType)
                CallAwaiter.execute {
                    // A previously saved token is updated, otherwise the device is registered anew
                    val result = if (prefs.isTokenSaved() && oldToken.isNotEmpty()) {
                        CallAwaiter.await(apiService.updateDevice(oldToken, request.token, request.toMap()))
                    } else {
                        CallAwaiter.await(apiService.registerDevice(request.token, request.toMap()))
                    }
                    // The new token is stored, so the next update names it. An empty token is never
                    // stored, so a later SAVE registers the device again.
                    if (request.token.isNotEmpty()) {
                        prefs.saveToken(request.token)
                    }
                    result
                }
            }

            // UPDATE always names the old token, even when none was saved, and never stores the
            // new one.
            CommandHandler.CommandType.UPDATE -> {
                prefs.setTokenType(request.sourceType)
                CallAwaiter.execute {
                    CallAwaiter.await(apiService.updateDevice(oldToken, request.token, request.toMap()))
                }
            }

            CommandHandler.CommandType.DELETE -> {
                // An empty token is rejected locally as a Failure result rather than a thrown
                // error, with no network call.
                if (request.token.isEmpty()) {
                    Failure(ApiException("Token is empty"))
                } else {
                    CallAwaiter.execute {
                        CallAwaiter.await(apiService.removeDevice(request.token, request.toMap()))
                    }
                }
            }

            else -> throw IllegalArgumentException("Not found implementation command - $commandType")
        }
    }
}
