package app.notification.screen

import androidx.compose.runtime.Composable
import de.lanvivex.notification.center.NotificationCenterViewModel
import destination.ComposableDestination
import destination.NavDestination
import app.di3.DependencyContainer
import navigation.NavEntry
import app.screen.host.NotificationCenterScreen

object NotificationCenterScreenDestination : NavDestination(), ComposableDestination {

    override val baseRoute: String = "notification_center_screen"

    /**
     * No route arguments, so the route is the base route unchanged.
     */
    override val route: String = baseRoute

    @Composable
    override fun NavEntry.Content() {
        NotificationCenterScreen(
            (dependencies as DependencyContainer).resolve(NotificationCenterViewModel::class, false)
        )
    }

    /**
     * Gives a fixed name instead of the default object identity string.
     */
    override fun toString(): String = "NotificationCenterScreenDestination"
}
