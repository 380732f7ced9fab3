package checkout.guestemail

import app.checkout.auth.ClientIdSource
import de.lanvivex.domain.authentication.data.SocialAuthenticationMethod

/** The social sign-ins the checkout's email step offers, by method (Google's is ClientIdProvider). */
fun interface SocialSignInClients {
    fun clientFor(method: SocialAuthenticationMethod): ClientIdSource
}
