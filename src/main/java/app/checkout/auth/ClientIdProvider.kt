/*
 * Gets a Google ID token through the Credential Manager sign-in flow, using a server client ID
 * read from a lazily created checkout repository. isClientRegistered only checks whether that ID
 * exists. fetchClientCredentials returns a failure Result when the ID is missing or when the
 * request throws GetCredentialException.
 */
package app.checkout.auth

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository

class ClientIdProvider(private val context: Context) : ClientIdSource {
    private val repository by lazy { ModernCheckoutRepository(context) }

    override suspend fun isClientRegistered(): Boolean = repository.getGoogleToken() != null

    override suspend fun fetchClientCredentials(): Result<String> {
        val client = CredentialManager.create(context)
        val serverClientId = repository.getGoogleToken()
            ?: return Result.failure(IllegalStateException("Server client ID is not available"))

        val config = GetSignInWithGoogleOption.Builder(serverClientId).build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(config)
            .build()

        return try {
            val response: GetCredentialResponse = client.getCredential(context, request)
            // The credential's data bundle is parsed as a Google ID token credential and only the
            // idToken string is kept; any exception other than GetCredentialException propagates
            // to the caller.
            Result.success(GoogleIdTokenCredential.createFrom(response.credential.data).idToken)
        } catch (e: GetCredentialException) {
            Result.failure(e)
        }
    }
}
