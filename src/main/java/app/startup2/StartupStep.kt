package app.startup2

import android.app.Activity
import android.content.Intent

/** One step of the start that DeepLinkRouter runs, in order, for the launch intent. */
interface StartupStep {
    suspend fun handle(activity: Activity, intent: Intent)
}
