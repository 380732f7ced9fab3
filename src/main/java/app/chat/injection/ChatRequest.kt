package app.chat.injection

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Binds FragmentResultSender to Boolean results under the ChatFragment.REQUEST key for the given
 * fragment.
 */
class ChatRequest(fragment: Fragment) : FragmentResultSender<Boolean>("ChatFragment.REQUEST", fragment) {
    companion object
}
