package screen.dependencies

import app.checkout.address.AddressInteractor
import app.checkout3.OneClickOrderInteractor
import navigation.Navigator

/**
 * Implementations supply the navigator and the two interactors a screen needs.
 */
interface ScreenDependencies {
    val navigator: Navigator
    val analytics: AddressInteractor
    val paymentInfo: OneClickOrderInteractor
}
