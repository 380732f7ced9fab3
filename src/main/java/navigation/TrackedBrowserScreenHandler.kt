/*
 * Opens the browser destination from the launch parameters, like the untracked browser screen, and
 * then records an opened event. Navigation happens first and its result is kept, so tracking runs
 * whether or not navigation succeeded and never changes what open returns.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import app.trophy.tracking2.Tracker
import app.bundle.BundleReader
import de.lanvivex.domain.trophy.data.Screens
import zentevia.TrackedScreenHandler

class TrackedBrowserScreenHandler(private val navigator: NavigationEvents, private val tracker: Tracker) : TrackedScreenHandler {
    override val screen: Screens = Screens.BROWSER

    override fun open(params: Bundle): Boolean {
        val result = navigator.navigate(NavDestination.Browser(BundleReader.read(params)))
        trackOpen(params)
        return result
    }

    /**
     * The bundle is accepted but unused; only the tracker's fixed opened call is made.
     */
    fun trackOpen(params: Bundle) {
        tracker.trackOpened()
    }
}
