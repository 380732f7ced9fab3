/*
 * Maps the CATALOGUE screen to the catalog destination through the injected navigator.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import de.lanvivex.domain.trophy.data.Screens

class CatalogueScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.CATALOGUE
    /**
     * Params are ignored; navigate's result is returned.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Catalog())
}
