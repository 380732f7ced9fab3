package notification

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Same shape as DailyNotificationItem, differing only in "PUSH_NOTIFICATION".
 */
class PushNotificationItem(fragment: Fragment) :
	CarRequest2("PUSH_NOTIFICATION", fragment) {}
