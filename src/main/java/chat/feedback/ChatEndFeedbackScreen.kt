package chat.feedback

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Binds CarRequest2 to the fragment under key "ChatEndFeedBackSpaceship.REQUEST".
 */
class ChatEndFeedbackScreen(fragment: Fragment) : CarRequest2("ChatEndFeedBackSpaceship.REQUEST", fragment) {
    companion object
}
