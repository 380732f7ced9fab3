/*
 * Declares the root navigation graph, with route "root", whose single destination and start route
 * is the notification center screen.
 */
package de.lanvivex.notification.center.generated.navgraphs

import androidx.annotation.Keep
import app.notification.screen.NotificationCenterScreenDestination
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

@Keep
public object RootNavGraph : NavGraphSpec {
    override val route: String = "root"
    override val startRoute: Route = NotificationCenterScreenDestination
    /**
     * A getter rather than a stored value, so a new list is built on every read.
     */
    override val destinations: List<DestinationSpec>
        get() = listOf(
            NotificationCenterScreenDestination
        )
    override fun toString(): String = "RootNavGraph"
}
