/*
 * Binds a fragment to a FragmentResultSender of PushNotificationModel under the fixed name
 * "PUSH_NOTIFICATION".
 */
package notification

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.categories.spaceship.PushNotificationModel

class PushNotificationItem(fragment: Fragment) :
	FragmentResultSender<PushNotificationModel>("PUSH_NOTIFICATION", fragment) {}
