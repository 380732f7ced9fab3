/*
 * Routes deep links: onCreate turns off the window transition and hands the activity to
 * DeepLinkDispatcher. The companion gives static entry points. Each one records a DeepLinkTracker
 * event, then passes a URI to DeepLinkHandler or opens the main screen through ActivityNavigator.
 */
package de.lanvivex.deeplink.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.ActivityNavigator
import unnamed.DeepLinkDispatcher
import unnamed.DeepLinkHandler
import unnamed.DeepLinkTracker

class DeepLinkRouteActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        // Runs after super.finish(), so the close has no exit animation, like the zero transition
        // set in onCreate.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        DeepLinkDispatcher(this).start()
    }

    companion object {

        fun handleUri(uri: Uri?) {
            DeepLinkTracker().trackDeepLink()
            DeepLinkHandler.handle(uri)
        }

        fun openMainScreen(context: Context?, screen: String = "",
                           bundle: Bundle = Bundle()) {
            if (context == null) {
                throw IllegalAccessException("Context is not be null.")
            }

            val intent = Intent()
            intent.action = "de.lanvivex.deeplink"
            intent.putExtras(bundle)
            // The screen name goes under the "window" extra after the bundle is copied in, so it
            // replaces any "window" key the bundle holds.
            intent.putExtra("window", screen)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION

            DeepLinkTracker().trackNavigation()
            ActivityNavigator.open(context.applicationContext, "de.lanvivex.gmbh.ui.activity.MainActivity", intent)
        }
    }
}
