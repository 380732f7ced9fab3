/*
 * Runs NavigationStartupHandler against a bare Robolectric activity for a given AppState, stored
 * navigation step and launch intent, then reads the class name of the activity it starts. Every
 * test begins from startProcess and emptied preferences. A first launch opens the consent screen,
 * or the country confirmation once step 2 is stored. An updated app opens MainActivity, a shop
 * link opens the internal deep-link screen, and a onelink.me link is left to MainActivity.
 */
package app.startup2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.core.AppState
import app.core.LaunchVersionTracker
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.startProcess
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

/** Which screen the splash's navigation step opens, by launch state, stored navigation step and launch intent. */
@RunWith(RobolectricTestRunner::class)
class StartupRoutingTest {
    private lateinit var prefs: PreferenceStore2

    @Before
    fun clearPrefs() {
        startProcess()
        // commit rather than apply, so the cleared preferences are written before a test stores
        // its own values.
        prefs = PreferenceStore2().also { it.pref.edit().clear().commit() }
    }

    private fun opens(state: AppState, intent: Intent = Intent()): String? {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Every io dispatcher request gets Unconfined, so the handler's background work runs on
        // the calling thread and the started activity can be read once handle returns.
        val now = object : DispatcherProvider {
            override fun io(dispatcher: CoroutineDispatcher): CoroutineDispatcher = Dispatchers.Unconfined
        }
        runBlocking { NavigationStartupHandler(state, now, prefs).handle(activity, intent) }
        // Gives null when the handler started nothing, which would fail each assertEquals against
        // a class name.
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstLaunchOpensTheConsentScreen() {
        assertEquals("de.lanvivex.gdpr.NewUsersGdprActivity", opens(AppState.FirstLaunch))
    }

    @Test
    fun firstLaunchAfterTheConsentOpensTheCountryConfirmation() {
        prefs.putInt2("navigation_step", 2)
        assertEquals("de.lanvivex.country.ui.activity.CountryConfirmActivity", opens(AppState.FirstLaunch))
    }

    @Test
    fun anUpdatedAppOpensTheMainScreen() {
        // The stored value is not this build's version, so the tracker reports
        // FirstLaunchOfVersion, which is checked before the routing.
        prefs.putLong2("last_app_version", 818505000L)
        val state = LaunchVersionTracker().getLaunchState()
        assertEquals(AppState.FirstLaunchOfVersion, state)
        assertEquals(MainActivity::class.java.name, opens(state))
    }

    @Test
    fun aLinkOpensTheInternalDeeplinkScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/cart"))
        assertEquals("de.lanvivex.deeplink.activity.InternalDeeplinkActivity", opens(AppState.Normal, link))
    }

    @Test
    fun aOneLinkIsLeftToTheMainScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://lanvivex.onelink.me/abc"))
        assertEquals(MainActivity::class.java.name, opens(AppState.Normal, link))
    }
}
