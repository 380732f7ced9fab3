package chattracking

import analytics5.AnalyticsController
import de.lanvivex.support.analytics.screen.SupportChatScreen

/** Reports the chat screen to the analytics kits, under the support chat's screen name. */
class ChatTrackingImpl(private val analyticsController: AnalyticsController) : ChatTracking {

    override fun trackChatScreen() = analyticsController.trackScreen(SupportChatScreen())
}
