/*
 * Sends a User back to the hosting fragment as a fragment result, under a fixed request key
 * private to this class.
 */
package app.chat.guest

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender
import de.lanvivex.chat.api.models.User

internal class GuestInfoDialogFragment(fragment: Fragment) : FragmentResultSender<User>(CHAT_GUEST_INFO_REQUEST, fragment) {

    internal companion object {
        /**
         * Request key handed to FragmentResultSender with the hosting fragment.
         */
        private const val CHAT_GUEST_INFO_REQUEST = "ChatGuestInfoDialogFragment.REQUEST"
    }
}
