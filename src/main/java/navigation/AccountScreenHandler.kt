/*
 * Maps the ACCOUNT screen to the account destination through the injected navigator.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import de.lanvivex.domain.trophy.data.Screens

class AccountScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.ACCOUNT
    /**
     * Params are ignored; navigate's result is returned.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Account())
}
