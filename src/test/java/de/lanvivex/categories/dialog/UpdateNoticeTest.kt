package de.lanvivex.categories.dialog

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.createProviders
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The update notice: a returning user whose installed app (3.7.0) is older than the shop's latest version
 * starts the app; the catalogue's home tab loads the system data (GET v6/system), whose messages carry the shop's
 * update notice, and the tab shows it in the update dialog, under the notice's title.
 * Fails when the flow breaks: checked with CategoriesPresenter.showSystem's `view?.showNotice(it)` line removed.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateNoticeTest {

    @Test
    fun anOutdatedAppShowsTheShopsUpdateNotice() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The installed app is an older version than the shop's latest (3.8.0).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "3.7.0"
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()

        val update = waitFor { main.supportFragmentManager.fragments.filterIsInstance<DialogUpdate>().firstOrNull { it.dialog?.isShowing == true } }
        val title = update.requireDialog().findViewById<TextView>(app.resources.getIdentifier("alertTitle", "id", app.packageName))
        assertEquals(ShopServer.shop.data.system.getAsJsonObject("updateNotice").get("title").asString, title.text.toString())
    }
}
