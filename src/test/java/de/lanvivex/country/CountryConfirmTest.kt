package de.lanvivex.country

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.nodes
import de.lanvivex.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The first run's country: a first run that has passed the tracking consent (its step 2) starts as the
 * program starts and is routed to the country confirmation, which lists the shop's countries from the server; the
 * user picks Austria, which becomes the shop's country for the next requests, and the main screen is started.
 * Fails when the flow breaks: with ProjectRequestHandler's UPDATE not setting `api.apiProjectCountry = countryId`,
 * the shop's country stays Germany (1).
 */
@RunWith(RobolectricTestRunner::class)
class CountryConfirmTest {

    @Test
    fun theChosenCountryIsStoredAndTheMainScreenOpens() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's content providers, as Android creates them at the process start.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            runCatching { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        }
        PreferenceStore2().putInt2("navigation_step", 2)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = start(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name))
        val countryIntent = nextStarted(splash)
        assertEquals("de.lanvivex.country.ui.activity.CountryConfirmActivity", countryIntent.component?.className)
        val country = start(countryIntent)

        val austria = waitFor { nodes(country).firstOrNull { text(it).contains("Austria") && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // The shop's projects (Germany, Austria), by country name.
        assertEquals(listOf("Austria", "Germany"), nodes(country).map { text(it) }.mapNotNull { t -> listOf("Austria", "Germany").firstOrNull { it in t } })
        // The expanded top bar shows its title under the image.
        assertEquals(true, nodes(country).any { text(it) == "Choose country" })
        austria.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals("de.lanvivex.gmbh.ui.activity.MainActivity", nextStarted(country).component?.className)
        assertEquals(2, HeadersApi.get().apiProjectCountry)
    }

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The activity [from] starts; it may route on a background dispatcher, so this waits up to 10 s. */
    private fun nextStarted(from: Activity): Intent {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${from.javaClass.name} started nothing")
    }
}
