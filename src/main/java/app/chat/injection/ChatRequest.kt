package app.chat.injection

import androidx.fragment.app.Fragment
import app.fragmentresult.CarRequest2

/**
 * Carries the guest-form flag and is keyed apart from ChatNavigationRequest.
 */
class ChatRequest(fragment: Fragment) : CarRequest2("ChatFragment.REQUEST", fragment) {
    companion object
}
