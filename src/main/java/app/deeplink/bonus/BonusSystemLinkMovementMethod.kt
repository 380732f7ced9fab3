/*
 * Handles link taps in a TextView. A tapped URL whose path matches a listed bonus path is wrapped
 * in a view intent and handed to the navigator to open an internal deep link activity, and the tap
 * is reported as handled. Null URLs and URLs with other paths return false.
 */
package app.deeplink.bonus

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.net.toUri
import app.navigation3.FragmentNavigator
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class BonusSystemLinkMovementMethod : BetterLinkMovementMethod.OnLinkClickListener {
    val bonusSystemPaths = arrayOf("/bonus-system")

    override fun onClick(
        textView: TextView,
        aUrl: String?,
    ): Boolean = if (aUrl == null) {
        false
    } else {
        val uri = aUrl.toUri()
        // The match is on the exact path only, so "/bonus-system/" or any longer path returns
        // false, and the scheme and host are never checked.
        if (bonusSystemPaths.any { it == uri.path }) {
            openDeepLink(textView.context, uri)
            true
        } else {
            false
        }
    }

    fun openDeepLink(context: Context, deeplink: Uri) {
        Intent(Intent.ACTION_VIEW, deeplink)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NO_ANIMATION,
            )
            .let { FragmentNavigator.launchActivity(context, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", it) }
    }
}
