/*
 * On a first launch, decides whether to send a new user to the GDPR consent screen, reading the
 * stored navigation step on the IO dispatcher. When it applies, open starts that screen and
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
 * Handles GDPR consent screen for new users on first launch.
 */
class GdprHandler(
        private val appState: AppState,
        private val prefs: PreferenceStore,
        private val dispatcherProvider: DispatcherProvider
) : StartupHandler {

    override suspend fun prepare(activity: Activity, intent: Intent): Boolean = withContext(dispatcherProvider.io()) {
        appState == AppState.FirstLaunch && isNewUserStep()
    }

    override fun open(activity: Activity, intent: Intent) {
        val i = Intent().apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION }
        FragmentNavigator.launchActivity(activity, "de.lanvivex.gdpr.NewUsersGdprActivity", i)
        activity.finish()
    }

    /**
     * A missing navigation_step defaults to 1, so an install with no stored step counts as a new
     * user.
     */
    private fun isNewUserStep() = prefs.getInt("navigation_step", 1) == 1
}
