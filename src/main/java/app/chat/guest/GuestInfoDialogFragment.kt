package app.chat.guest

import androidx.fragment.app.Fragment
import app.request.CarRequest2

internal class GuestInfoDialogFragment(fragment: Fragment) : CarRequest2(CHAT_GUEST_INFO_REQUEST, fragment) {

    internal companion object {
        /**
         * Request key handed to CarRequest2 with the hosting fragment.
         */
        private const val CHAT_GUEST_INFO_REQUEST = "ChatGuestInfoDialogFragment.REQUEST"
    }
}
