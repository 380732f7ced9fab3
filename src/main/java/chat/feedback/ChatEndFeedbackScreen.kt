package chat.feedback

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Binds FragmentResultSender to the fragment under key "ChatEndFeedBackSpaceship.REQUEST".
 */
class ChatEndFeedbackScreen(fragment: Fragment) : FragmentResultSender<Boolean>("ChatEndFeedBackSpaceship.REQUEST", fragment) {
    companion object
}
