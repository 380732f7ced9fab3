package app.startup2

import android.app.Activity
import android.content.Intent

/**
 * The core step of the start. The tree holds no work for it, and the launch state must stay as
 * DeepLinkRouter read it (storing the version here would skip the first-run screens next time).
 */
class CoreStartupHandler : StartupStep {
    override suspend fun handle(activity: Activity, intent: Intent) = Unit
}
