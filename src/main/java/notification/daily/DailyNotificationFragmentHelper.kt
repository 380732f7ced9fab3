package notification.daily

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.gamification.dialog.daily.spaceship.DailyModel

/**
 * Passes the fixed tag "DAILY_NOTIFICATION" and the given fragment to FragmentResultSender.
 */
class DailyNotificationFragmentHelper(fragment: Fragment) :
    FragmentResultSender<DailyModel>("DAILY_NOTIFICATION", fragment)
