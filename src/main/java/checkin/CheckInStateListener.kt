package checkin

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * The result that the subscribe-to-earn sheet sends (result.ResultSender, keyed by its class name)
 * once the user has subscribed, as the check-in screen observes it.
 */
class CheckInStateListener(fragment: Fragment) :
    FragmentResultSender<Boolean>(SUBSCRIBE_TO_EARN, fragment) {

    private companion object {
        const val SUBSCRIBE_TO_EARN = "de.lanvivex.gamification.fragment.subscribe.SubscribeToEarnFragment"
    }
}
