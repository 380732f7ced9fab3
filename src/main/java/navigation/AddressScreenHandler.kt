/*
 * Maps the ADDRESS screen to the address destination through the injected navigator.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import de.lanvivex.domain.trophy.data.Screens

class AddressScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.ADDRESS
    /**
     * Params are ignored; navigate's result is returned.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Address())
}
