/*
 * Wraps the AndroidX CredentialManager: save launches createCredential in the given scope and
 * reports through SaveCredentialsCallback, while removeCredentials suspends until the app's
 * credential state is cleared. Instances come only from create.
 */
package credentials

import android.app.Activity
import android.content.Context
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves and removes the user's e-mail and password in the device's credential store. Saves run in
 * [scope], so they end with it.
 */
class CredentialsManager private constructor(
    private val credentialManager: CredentialManager,
    private val scope: CoroutineScope
) {

    /**
     * Returns at once; the callback runs later from the scope's coroutine, on the scope's
     * dispatcher.
     */
    fun save(activity: Activity, email: String, password: String, callback: SaveCredentialsCallback) {
        scope.launch {
            try {
                credentialManager.createCredential(activity, CreatePasswordRequest(email, password))
                callback.onSuccess()
            } catch (e: CreateCredentialCancellationException) {
                // The two subclasses are caught before CreateCredentialException, so they reach
                // onCanceled and onDenied rather than onError.
                callback.onCanceled(e.errorMessage?.toString())
            } catch (e: CreateCredentialNoCreateOptionException) {
                // When there is no message, the exception's type string becomes the reason.
                callback.onDenied(e.errorMessage?.toString() ?: e.type)
            } catch (e: CreateCredentialException) {
                callback.onError(e.errorMessage?.toString() ?: e.type)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope stops the save instead of being reported
                // through onFailure.
                throw e
            } catch (e: Exception) {
                callback.onFailure(e)
            }
        }
    }

    /** Clears the stored sign-in state, so the old password is no longer offered. */
    suspend fun removeCredentials(email: String) {
        credentialManager.clearCredentialState(ClearCredentialStateRequest())
    }

    companion object {
        /**
         * The scope given here bounds every later save of this instance.
         */
        fun create(context: Context, scope: CoroutineScope): CredentialsManager =
            CredentialsManager(CredentialManager.create(context), scope)
    }
}
