/*
 * Routes a launch intent to one startup handler and records how far the user has got through the
 * onboarding screens. handle swaps in a fresh lifecycle tracker, lets the first accepting step in
 * the ordered list take the launch (or the main launch handler if none does), and opens it on the
 * IO dispatcher. The tracker writes a step number to preferences whenever a tracked screen is
 * created.
 */
package app.startup2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.core.AppState
import app.startup.CountryConfirmHandler
import app.startup.ExposeDialogHandler
import app.startup.GdprHandler
import app.startup.InternalDeeplinkHandler
import app.startup.MainLaunchHandler
import app.startup.PushNotificationHandler
import app.startup.ShortcutHandler
import app.startup.StartupHandler
import de.lanvivex.gmbh.ui.activity.MainActivity
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import lifecycle.ActivityLifecycleAdapter
import preferences3.PreferenceStore

class NavigationStartupHandler(
    private val appState: AppState,
    private val dispatcherProvider: DispatcherProvider,
    private val prefs: PreferenceStore,
) : StartupStep {

    /**
     * Built on first access, which happens only when no step in the list accepts a launch.
     */
    val firstStep: MainLaunchHandler by lazy { MainLaunchHandler(appState) }

    /**
     * Order is priority: prepare is tried top to bottom and the search stops at the first handler
     * that returns true, so later handlers are not asked.
     */
    private val steps: List<StartupHandler> = listOf(
        ExposeDialogHandler(appState, dispatcherProvider),
        GdprHandler(appState, prefs, dispatcherProvider),
        CountryConfirmHandler(appState, prefs, dispatcherProvider),
        InternalDeeplinkHandler(appState),
        PushNotificationHandler(appState),
        ShortcutHandler(appState),
    )

    override suspend fun handle(activity: Activity, intent: Intent) {
        // Each call to handle replaces the previously registered tracker with a new one.
        tracker?.let { activity.application.unregisterActivityLifecycleCallbacks(it) }
        tracker = NavigationStepTracker().also { activity.application.registerActivityLifecycleCallbacks(it) }
        // The first step that accepts the launch handles it; otherwise the main launch does.
        val h = steps.firstOrNull { it.prepare(activity, intent) } ?: firstStep
        // Only open runs on the IO dispatcher; prepare above runs in the caller's context, and
        // handle suspends until open returns.
        withContext(dispatcherProvider.io()) {
            h.open(activity, intent)
        }
    }

    inner class NavigationStepTracker : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            super.onActivityCreated(activity, bundle)
            trackStep(activity)
        }

        fun trackStep(activity: Activity) {
            // Screens other than the two named activities and MainActivity leave the stored step
            // unchanged.
            if (!isTrackedScreen(activity)) return

            val step = stepNumberOf(activity)
            prefs.putInt2("navigation_step", step)
        }

        fun isTrackedScreen(activity: Activity): Boolean {
            return when (activity.javaClass.name) {
                "de.lanvivex.gdpr.NewUsersGdprActivity" -> true
                "de.lanvivex.country.ui.activity.CountryConfirmActivity" -> true
                else -> activity is MainActivity
            }
        }

        /**
         * Only called after isTrackedScreen, so the fallback 3 is reached just for MainActivity;
         * for example, creating CountryConfirmActivity stores navigation_step = 2.
         */
        fun stepNumberOf(activity: Activity): Int {
            return when (activity.javaClass.name) {
                "de.lanvivex.gdpr.NewUsersGdprActivity" -> 1
                "de.lanvivex.country.ui.activity.CountryConfirmActivity" -> 2
                else -> 3
            }
        }
    }

    companion object {
        /**
         * Shared by every instance of this class, so handle on any instance unregisters the
         * tracker registered by another.
         */
        private var tracker: ActivityLifecycleAdapter? = null
    }
}
