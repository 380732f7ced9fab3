package notification

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Adds nothing to CarRequest2 beyond the fixed name "DAILY_NOTIFICATION".
 */
class DailyNotificationItem(fragment: Fragment) :
	CarRequest2("DAILY_NOTIFICATION", fragment)
