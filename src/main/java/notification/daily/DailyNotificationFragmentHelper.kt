package notification.daily

import androidx.fragment.app.Fragment
import oj0.CarRequest2

/**
 * Passes the fixed tag "DAILY_NOTIFICATION" and the given fragment to CarRequest2.
 */
class DailyNotificationFragmentHelper(fragment: Fragment) :
    CarRequest2("DAILY_NOTIFICATION", fragment)
