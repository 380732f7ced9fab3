package screen.dependencies

import app.checkout.address.AddressInteractor
import app.checkout3.OneClickOrderInteractor
import checkout.guestemail.SocialSignInClients

/**
 * Implementations supply the navigator and the two interactors a screen needs.
 */
interface ScreenDependencies {
    val navigator: SocialSignInClients
    val analytics: AddressInteractor
    val paymentInfo: OneClickOrderInteractor
}
