package app.startup2

import android.app.Activity
import android.app.Application
import android.content.Intent
import analytics5.AnalyticsController
import datastore2.AnalyticsPreferencesStore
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
        // A returning user's consent (the consent screens store last_user_selection and start the hub
        // themselves): the hub starts on the stored choices.
        if (AnalyticsPreferencesStore(activity.application).getBoolean("last_user_selection", false)) {
            analytics.settings.refresh()
            analytics.initialize()
        }
        // The activity is set on the controller before the startup dispatch runs.
        analytics.setCurrentActivity(activity)
        store.dispatchStartup(intent, activity)
    }
}
