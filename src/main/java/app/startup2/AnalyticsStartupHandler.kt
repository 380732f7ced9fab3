package app.startup2

import android.app.Activity
import android.app.Application
import android.content.Intent
import analytics5.AnalyticsController
import startup.StartupInitializer

class AnalyticsStartupHandler(
    application: Application,
    private val analytics: AnalyticsController,
) : StartupStep {

    /**
     * Built on the first handle call, then reused by this handler.
     */
    val store: StartupInitializer by lazy { StartupInitializer(application, analytics) }

    override suspend fun handle(activity: Activity, intent: Intent) {
        // The activity is set on the controller before the startup dispatch runs.
        analytics.setCurrentActivity(activity)
        store.dispatchStartup(intent, activity)
    }
}
