package notifications

import androidx.fragment.app.Fragment
import permission2.PostNotificationPermissionRequester

/**
 * The settings screen's notification switch: request() asks for the notification permission and
 * onStatusChanged then receives whether notifications are allowed.
 */
class NotificationsController(fragment: Fragment, onStatusChanged: (Boolean) -> Unit) {

    private val requester = PostNotificationPermissionRequester(fragment, onStatusChanged)

    fun request() {
        requester.request()
    }
}
