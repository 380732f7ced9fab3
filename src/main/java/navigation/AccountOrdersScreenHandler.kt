/*
 * Maps the ACCOUNT_ORDERS screen to the orders destination through the injected navigator.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import de.lanvivex.domain.trophy.data.Screens

class AccountOrdersScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.ACCOUNT_ORDERS
    /**
     * Params are ignored; the result is whatever navigate returns.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Orders())
}
