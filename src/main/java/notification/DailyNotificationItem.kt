package notification

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.gamification.dialog.daily.spaceship.DailyModel

/**
 * Adds nothing to FragmentResultSender beyond the fixed name "DAILY_NOTIFICATION".
 */
class DailyNotificationItem(fragment: Fragment) :
	FragmentResultSender<DailyModel>("DAILY_NOTIFICATION", fragment)
