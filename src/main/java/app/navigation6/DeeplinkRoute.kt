/*
 * Sends a deeplink URL as a VIEW intent straight to the internal deeplink activity, rather than
 * through navigateToRouteActivity and the main activity.
 */
package app.navigation6

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.navigation3.FragmentNavigator

class DeeplinkRoute(context: Context,
                    private val deeplinkUrl: String?) : NavigationRoute(context) {
    override val key: String
        get() = "deeplink"

    override fun open() {
        // A null URL gives a VIEW intent with no data, because let skips Uri.parse, and that
        // intent is still passed on.
        Intent(Intent.ACTION_VIEW, deeplinkUrl?.let(Uri::parse))
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION }
            .also { FragmentNavigator.launchActivity(context, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", it) }
    }
}
