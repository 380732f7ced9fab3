/*
 * Prepares a launch from an incoming intent. The prefs-backed intent handler processes the intent
 * first, then four startup steps handle the activity and intent in list order. Launch state is
 * read on the IO dispatcher before the navigation step is built, because that step takes it as a
 * constructor argument. The tracker and the handler are created lazily and reused across calls.
 */
package app.deeplink2

import android.app.Activity
import android.app.Application
import android.content.Intent
import analytics5.AnalyticsController
import app.core.AppState
import app.core.IntentHandler
import app.core.LaunchVersionTracker
import app.core.PrefsIntentHandler
import dispatchers.DispatcherProvider
import app.startup2.AnalyticsStartupHandler
import app.startup2.CoreStartupHandler
import app.startup2.NavigationStartupHandler
import app.startup2.ServiceStartupHandler
import app.startup2.StartupStep
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore

class DeepLinkRouter(
    private val application: Application,
    private val analytics: AnalyticsController,
    private val prefs: PreferenceStore,
    private val dispatcherProvider: DispatcherProvider
) {

    private val primaryStore by lazy { LaunchVersionTracker() }
    private val repository by lazy { PrefsIntentHandler(prefs) }

    private val prefsValue: LaunchVersionTracker
        get() = primaryStore

    private val intentHandler: IntentHandler
        get() = repository


    private suspend fun loadLaunchState(): AppState =
        withContext(Dispatchers.IO) {
                prefsValue.getLaunchState()
            }

    suspend fun route(
        currentActivity: Activity,
        intent: Intent
    ) {
        // Each call builds fresh steps, and loadLaunchState suspends after the first three are
        // constructed but before the navigation step is.
        val steps = listOf<StartupStep>(
            ServiceStartupHandler(application),
            AnalyticsStartupHandler(application, analytics),
            CoreStartupHandler(),
            NavigationStartupHandler(loadLaunchState(), dispatcherProvider, prefs)
        )
        intentHandler.handleIntent(intent)
        steps.forEach { it.handle(currentActivity, intent) }
    }
}
