/*
 * Listener that discards every trophy message. TrophyMessageManager installs it while the activity
 * is paused.
 */
package trophy

import de.lanvivex.domain.realtime.trophy.TrophyMessageUi
import trophy.TrophyNotificationStateHandler.Listener

internal class TrophyMessageNoOpListener : Listener {
    override fun show(message: TrophyMessageUi) = Unit
}
