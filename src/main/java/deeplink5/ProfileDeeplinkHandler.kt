/*
 * Starts the notification center for the notifications link, passing tabNavigation 3 where the
 * settings links pass 4.
 */
package deeplink5

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class ProfileDeeplinkHandler : NotificationsDeepLinkHandler() {

    override fun openNotifications() {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.notification.center.NotificationCenterFragment",
            bundleOf("tabNavigation" to 3)
        )
    }
}
