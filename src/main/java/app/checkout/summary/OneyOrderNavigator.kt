/*
 * Shows the prepared order argument on the presenter's view; a null view does nothing.
 */
package app.checkout.summary

import de.lanvivex.routing.argument.evnera.EvneRaNavigationArgument

class OneyOrderNavigator(
    private val presenter: CheckoutSummaryPresenter,
    private val argument: EvneRaNavigationArgument.OrderEvneRaArgument
) {
    operator fun invoke() {
        presenter.view?.showEvneRa(argument)
    }
}
