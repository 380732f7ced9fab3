/*
 * Binds a fragment to a Boolean result sender under a fixed string key.
 */
package app.notifications

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class NotificationReadAllAction(fragment: Fragment) : FragmentResultSender<Boolean>("NOTIFICATION_CENTER_READ_ALL_CARDS_KEY", fragment)
