/*
 * Binds FragmentResultSender to String results under the ChatFragment.NAVIGATION_REQUEST key for
 * the given fragment.
 */
package app.chat.injection

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

class ChatNavigationRequest(fragment: Fragment) : FragmentResultSender<String>("ChatFragment.NAVIGATION_REQUEST", fragment) {
    companion object
}
