/*
 * Forwards any launch intent carrying a data URI, except OneLink URIs, to the internal deeplink
 * activity as a new VIEW intent.
 */
package app.startup

import android.app.Activity
import android.content.Intent
import app.core.AppState
import app.navigation3.FragmentNavigator

/**
 * Routes user to the internal deeplink processing screen.
 * Catches all deeplinks except OneLink links.
 */
class InternalDeeplinkHandler(
        private val appState: AppState
) : StartupHandler {
    override suspend fun prepare(activity: Activity, intent: Intent): Boolean {
        // The OneLink test is a substring match on the whole URI text, so onelink.me anywhere in
        // it, including the query, excludes the link.
        return intent.data != null && !intent.data.toString().contains("onelink.me")
    }

    override fun open(activity: Activity, intent: Intent) {
        val i = Intent(Intent.ACTION_VIEW).apply {
            data = intent.data
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        FragmentNavigator.launchActivity(activity, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", i)
    }
}
