package notifier

import app.trophy.TrophyNotifier
import com.google.gson.Gson
import de.lanvivex.domain.realtime.trophy.TrophyMessageUi

/**
 * Reads each message of the trophy topic ("notify", the realtime trophy event) as a
 * [TrophyMessageUi] and hands it to [onTrophy].
 */
class TrophyNotifierImpl(private val onTrophy: (TrophyMessageUi) -> Unit) : TrophyNotifier {

    override val topic: String = "notify"

    override fun onMessage(message: String) {
        onTrophy(Gson().fromJson(message, TrophyMessageUi::class.java))
    }
}
