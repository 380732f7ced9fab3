package app.auth2

import de.lanvivex.domain.authentication.data.AuthenticationResult

/**
 * Signs the customer in with email and password on the server.
 */
interface AuthInteractor {
    suspend fun authenticate(email: String, password: String): Result<AuthenticationResult>
}
