package screen.dependencies

import app.checkout.address.AddressInteractor
import app.checkout3.OneClickOrderInteractor
import checkout.guestemail.SocialSignInClients

/**
 * Implementations supply the social sign-in clients and the two interactors a screen needs.
 */
interface ScreenDependencies {
    val signInClients: SocialSignInClients
    val analytics: AddressInteractor
    val paymentInfo: OneClickOrderInteractor
}
