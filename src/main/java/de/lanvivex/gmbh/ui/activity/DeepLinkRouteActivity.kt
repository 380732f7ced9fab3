/*
 * Forwards deep links into MainActivity. launch builds an intent from the caller's bundle plus a
 * "window" extra naming the screen, and onCreate passes all extras to MainActivity.start.
 * Transitions are zeroed on entry and on finish, and each resume reports a DeepLinkRouter screen
 * view.
 */
package de.lanvivex.gmbh.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.lanvivex.gmbh.AppApplication

import javax.inject.Inject

import unnamed.BaseActivity
import unnamed.CarCache
import unnamed.ScreenViewEvent

/**
 * Hands the extras of an incoming deep link on to [MainActivity].
 */

class DeepLinkRouteActivity: BaseActivity() {

    @Inject
    lateinit var analytics : CarCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)

        AppApplication.createComponent(application).inject(this)

        val intent = intent
        val extras = intent.extras
        // With no extras, MainActivity is not started.
        if (extras != null) {
            // The window key, if any, travels to MainActivity inside the extras.
            MainActivity.start(this, extras)
        }
    }

    companion object {
        fun launch(context: Context?, screen: String, bundle: Bundle, menuId: Int = 0) {
            val intent = Intent(context, DeepLinkRouteActivity::class.java)
            intent.putExtras(bundle)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP clears any
            // activities above an existing instance.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            // Added after putExtras, so it overwrites any "window" key already in the bundle.
            intent.putExtra("window", screen)

            // A null context builds the intent but starts nothing.
            context?.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        analytics.send(ScreenViewEvent("DeepLinkRouter"))
    }

    override fun finish() {
        super.finish()

        overridePendingTransition(0, 0)
    }
}
