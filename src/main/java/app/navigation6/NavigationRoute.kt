/*
 * Base for routes: each subclass gives a key and an open(), and navigateToRouteActivity packs the
 * target fragment's class name under "window", plus any bundle extras, into one intent for the
 * main activity.
 */
package app.navigation6

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.navigation3.FragmentNavigator

abstract class NavigationRoute(protected val context: Context) {
    abstract val key: String
    abstract fun open()

    fun navigateToRouteActivity(screen: String, bundle: Bundle = Bundle()) {
        val intent = Intent().apply {
            action = "de.lanvivex.notification"
            putExtras(bundle)
            // This runs after putExtras, so screen replaces any "window" entry that came in the
            // bundle.
            putExtra("window", screen)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        FragmentNavigator.launchActivity(context, "de.lanvivex.gmbh.ui.activity.MainActivity", intent)
    }
}
