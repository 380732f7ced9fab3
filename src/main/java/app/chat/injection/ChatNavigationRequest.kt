package app.chat.injection

import androidx.fragment.app.Fragment
import app.fragmentresult.CarRequest2

/**
 * Uses a different key from ChatRequest, so navigation errors and support results stay apart.
 */
class ChatNavigationRequest(fragment: Fragment) : CarRequest2("ChatFragment.NAVIGATION_REQUEST", fragment) {
    companion object
}
