/*
 * Plays haptic patterns for support-chat activity: support agents joining or leaving share one
 * presence pattern, and each new message plays a client or support pattern depending on its
 * sender. Every call is ignored while ChatAvailability reports that chat is disabled.
 */
package app.support.chat

import android.content.Context
import app.haptics.ClientMessageHaptic
import app.haptics.HapticFeedbackPlayer
import app.haptics.SupportMessageHaptic
import app.haptics.SupportPresenceHaptic
import chat.ChatAvailability
import de.lanvivex.chat.api.models.Event
import de.lanvivex.chat.api.models.User
import de.lanvivex.chat.api.models.message.Message

internal class SupportChatTracker(private val context: Context) {
    /**
     * The player is created on first use, so calling reset before any haptic has played builds the
     * player only to release it.
     */
    private val supportHelper by lazy { HapticFeedbackPlayer(context) }

    fun reset() {
        supportHelper.release2()
    }

    fun onSupportEvent(event: Event) {
        if (ChatAvailability.isEnabled()) {
            // Only users of type Support trigger the pattern, and other users and all other events
            // play nothing.
            when(event) {
                is Event.Support.Joined -> {
                    if (event.user.type == User.Type.Support) {
                        supportHelper.play(SupportPresenceHaptic.PATTERN)
                    }
                }
                is Event.Support.Left -> {
                    if (event.user.type == User.Type.Support) {
                        supportHelper.play(SupportPresenceHaptic.PATTERN)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    fun onMessage(message: Message) {
        if (ChatAvailability.isEnabled()) {
            when(message) {
                is Message.Replacement -> {
                    // no-op here
                }
                else -> {
                   // Any sender type other than Client falls into the support pattern.
                   if (message.sender.type == User.Type.Client) {
                       supportHelper.play(ClientMessageHaptic.PATTERN)
                   } else {
                       supportHelper.play(SupportMessageHaptic.PATTERN)
                   }
                }
            }
        }
    }
}
