/*
 * Maps the BROWSER screen to the browser destination, unlike most screens passing the launch
 * parameters along.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import app.bundle.BundleReader
import de.lanvivex.domain.trophy.data.Screens

class BrowserScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.BROWSER
    /**
     * The whole bundle goes through BundleReader.read, and its output becomes the destination's
     * argument; navigate's result is returned.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Browser(BundleReader.read(params)))
}
