package app.socialauth

import de.lanvivex.domain.authentication.data.SocialAuthenticationResult

/** Signs the customer in at the shop with the id token of a Google sign-in. */
interface SocialAuthorizer {
    suspend fun authorizeGoogle(tokenId: String): Result<SocialAuthenticationResult>
}
