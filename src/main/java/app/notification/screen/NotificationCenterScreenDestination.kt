/*
 * Defines the notification center's navigation destination. Its route is the fixed base route, and
 * its content shows NotificationCenterScreen with the NotificationCenterViewModel required from
 * the dependencies container.
 */
package app.notification.screen

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.spec.DestinationSpec
import de.lanvivex.notification.center.NotificationCenterViewModel
import app.screen.host.NotificationCenterScreen

object NotificationCenterScreenDestination : DestinationSpec {

    val baseRoute: String = "notification_center_screen"

    /**
     * The route has no arguments, so it is just the base route.
     */
    override val route: String = baseRoute

    @Composable
    override fun Content(dependencies: DependenciesContainerBuilder) {
        NotificationCenterScreen(dependencies.require<NotificationCenterViewModel>())
    }

    override fun toString(): String = "NotificationCenterScreenDestination"
}
