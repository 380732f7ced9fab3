package app.notifications

import androidx.fragment.app.Fragment
import oj0.CarRequest2

/**
 * Fixes the key string, so callers supply only the fragment.
 */
class NotificationReadAllAction(fragment: Fragment) : CarRequest2("NOTIFICATION_CENTER_READ_ALL_CARDS_KEY", fragment)
