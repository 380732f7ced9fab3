/*
 * Implements the support callbacks by starting InternalDeeplinkActivity with a fragment class
 * name. onText opens the chat screen with the encoded config, and onFinished opens the support
 * screen. Both screens get tabNavigation 4.
 */
package app.deeplink.support

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class ActivitySupportDeeplinkHandler : SupportDeeplinkHandler() {
    override fun onText(encodedConfig: String) {
        InternalDeeplinkActivity.startScreen(context, "de.lanvivex.support.fragment.chat.ChatFragment", bundleOf(
                "NOTIFICATION_EXTRA_CHAT_CONFIG" to encodedConfig,
                "tabNavigation" to 4))
    }

    override fun onFinished() {
        InternalDeeplinkActivity.startScreen(context, "de.lanvivex.support.fragment.schedule.SupportFragment", bundleOf("tabNavigation" to 4))
    }
}
