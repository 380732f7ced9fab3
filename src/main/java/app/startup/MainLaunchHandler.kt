package app.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AppState
import de.lanvivex.gmbh.ui.activity.MainActivity

/**
 * Routes user to the main screen (MainActivity).
 * This handler only fires for AppState != FirstLaunch.
 */
class MainLaunchHandler(
        private val appState: AppState
) : StartupHandler {
    override fun open(activity: Activity, intent: Intent) {
        // An empty Bundle is passed, so no extras from the launch intent reach MainActivity.
        MainActivity.start(activity, Bundle())
        activity.finish()
    }

    override suspend fun prepare(activity: Activity, intent: Intent): Boolean {
        // The intent is never looked at, so this matches every launch that is not a first launch.
        return appState != AppState.FirstLaunch
    }
}
