package app.startup

import android.app.Activity
import android.content.Intent

/** A place the start can lead to; NavigationStartupHandler opens the first one that is ready. */
interface StartupHandler {
    suspend fun prepare(activity: Activity, intent: Intent): Boolean

    fun open(activity: Activity, intent: Intent)
}
