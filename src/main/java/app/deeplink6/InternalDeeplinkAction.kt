/*
 * Replaces a Braze URI action's execution: the action's URI is opened as a VIEW intent in an
 * internal deeplink activity.
 */
package app.deeplink6

import android.content.Context
import android.content.Intent
import app.navigation3.FragmentNavigator
import com.braze.ui.actions.UriAction

class InternalDeeplinkAction(
    original: UriAction,
) : UriAction(original) {
    override fun execute(context: Context) {
        val intent = Intent("android.intent.action.VIEW", uri).apply {
            // NEW_TASK allows launching from a non-activity context; CLEAR_TOP drops activities
            // stacked above an existing instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        FragmentNavigator.launchActivity(
            context, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", intent
        )
    }
}
