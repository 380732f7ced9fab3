/*
 * On a first launch, decides whether to send the user to the country confirmation screen, reading
 * the stored navigation step on the IO dispatcher. When it applies, open starts that screen and
 * finishes the current activity.
 */
package app.startup

import android.app.Activity
import android.content.Intent
import app.core.AppState
import app.navigation3.FragmentNavigator
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import preferences3.PreferenceStore

/**
 * Shows country confirmation screen for first-launch users.
 */
class CountryConfirmHandler(
        private val appState: AppState,
        private val prefs: PreferenceStore,
        private val dispatcherProvider: DispatcherProvider
) : StartupHandler {
    override suspend fun prepare(activity: Activity, intent: Intent): Boolean = withContext(dispatcherProvider.io()) {
        appState == AppState.FirstLaunch && isNavigationStepTwo()
    }

    override fun open(activity: Activity, intent: Intent) {
        val i = Intent().apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION }
        FragmentNavigator.launchActivity(activity, "de.lanvivex.country.ui.activity.CountryConfirmActivity", i)
        activity.finish()
    }

    /**
     * A missing navigation_step defaults to 2, so an install with no stored step passes this
     * check.
     */
    fun isNavigationStepTwo() = prefs.getInt("navigation_step", 2) == 2
}
