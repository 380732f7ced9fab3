/*
 * Maps the ACCOUNT_INVITE screen to the invite destination through the injected navigator.
 */
package navigation

import android.os.Bundle
import app.navigation.destination.NavDestination
import app.navigation.destination.NavigationEvents
import de.lanvivex.domain.trophy.data.Screens

class AccountInviteScreenHandler(private val navigator: NavigationEvents) : LaunchTarget {
    override val screen: Screens = Screens.ACCOUNT_INVITE
    /**
     * Params are ignored; the result is whatever navigate returns.
     */
    override fun open(params: Bundle): Boolean = navigator.navigate(NavDestination.Invite())
}
