package app.auth3

import de.lanvivex.domain.authentication.data.AuthenticationResult

/**
 * Sign-in with email and password.
 */
interface AuthPresenter {
    suspend fun authenticateWithEmail(email: String, password: String): Result<AuthenticationResult>
}
