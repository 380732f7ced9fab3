package app.social.auth

import android.content.Context
import de.lanvivex.domain.authentication.data.SocialAuthenticationResult

/**
 * Sign-in through a social account (Google).
 */
interface AuthHandler {

    /** Loads the server's client id; false when it cannot be had, so the sign-in is not offered. */
    suspend fun fetchServerClientId(): Boolean

    suspend fun signInWithGoogle(context: Context): Result<SocialAuthenticationResult>
}
