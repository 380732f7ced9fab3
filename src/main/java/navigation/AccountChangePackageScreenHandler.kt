/*
 * Opens the plus change-package destination for its screen and records a tracking call each time
 * it is asked to open. The tracking runs first, so it is recorded even when the navigator then
 * reports failure.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import app.trophy.tracking2.Tracker
import de.lanvivex.domain.trophy.data.Screens
import zentevia.TrackedScreenHandler

class AccountChangePackageScreenHandler(private val navigator: NavigationEvents, private val tracker: Tracker) : TrackedScreenHandler {
    override val screen: Screens = Screens.ACCOUNT_PLUS_CHANGE_PACKAGE

    override fun open(params: Bundle): Boolean {
        trackChangePackage(params)
        return navigator.navigate(NavDestination.PlusChangePackage())
    }

    /**
     * The bundle is accepted but unused; only the tracker's fixed call is made.
     */
    fun trackChangePackage(params: Bundle) {
        tracker.trackChangePackage()
    }
}
