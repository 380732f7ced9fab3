/*
 * Sends launches whose extras hold a DynamicShortcuts key to the main screen, passing all extras
 * along, then finishes the launching activity.
 */
package app.startup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AppState
import de.lanvivex.gmbh.ui.activity.MainActivity

/**
 * Handles app shortcut launches carrying the DynamicShortcuts payload.
 */
class ShortcutHandler(
        private val appState: AppState
) : StartupHandler {

    override suspend fun prepare(activity: Activity, intent: Intent): Boolean {
        return hasDynamicShortcuts(intent.extras)
    }

    override fun open(activity: Activity, intent: Intent) {
        // The extras are copied into a new Bundle. When prepare returned true they are non-null.
        MainActivity.start(activity, Bundle(intent.extras))
        activity.finish()
    }

    /** Checks if bundle contains shortcut payload */
    fun hasDynamicShortcuts(extras: Bundle?): Boolean =
            extras?.containsKey("DynamicShortcuts") == true

}
