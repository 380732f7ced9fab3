package de.lanvivex.gdpr

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.gdpr.ViewIds
import datastore2.AnalyticsPreferencesStore
import de.lanvivex.core.db.TrackerSettings
import de.lanvivex.nodes
import de.lanvivex.text
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The first run's tracking consent: started as the program starts (the manifest's providers, the launcher,
 * which routes a first launch to the GDPR screen), the user taps "agree all and skip"; the consent reaches the shop's
 * server and is saved, the country confirmation is started and, once it is created, the first run stands at its step 2.
 * Fails when the flow breaks: with AnalyticsPreferencesPresenter.saveSelection's `applySelection(it)` removed, the
 * country confirmation is never started.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    @Test
    fun agreeAllAndSkipPostsTheConsentAndOpensTheCountry() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val gdpr = firstLaunch(app)

        gdpr.findViewById<View>(ViewIds.btnAgreeAllTrackingAndSkip).performClick()

        val next = nextStarted(gdpr)
        assertEquals("de.lanvivex.country.ui.activity.CountryConfirmActivity", next.component?.className)
        val consent = ShopServer.shop.consents.values.single()
        assertEquals(listOf(1), consent.getAsJsonObject("analytic").entrySet().map { it.value.asInt }.distinct())
        // The choice is saved for the next starts (the splash's analytics step reads it); written on the IO threads.
        assertEquals(true, (1..500).any { runBlocking { AnalyticsPreferencesStore(app).getBoolean("last_user_selection", false) }.also { s -> if (!s) Thread.sleep(10) } })
        // Created only (its list loads on the IO threads): the first run's step is stored as the screen is created.
        Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).create()
        assertEquals(2, PreferenceStore2().getInt("navigation_step", 0))
    }
}

/**
 * The tracking consent refused: a first launch (its own JVM: the app component and the stores live for the process, so a second
 * first launch can't follow the one above in the same class) where the user taps "reject all tracking"; the refusal
 * (every service 0) reaches the shop's server, the hub's tracker flags are saved with none on, and picking the
 * shop's Austria on the country confirmation leads to the main screen.
 * Fails when the flow breaks: with onPartialOptInSelected selecting all services, the shop receives 1s.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentRefusalTest {

    @Test
    fun rejectAllPostsTheRefusalAndLeadsThroughTheCountryToTheMainScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val gdpr = firstLaunch(app)

        gdpr.findViewById<View>(ViewIds.btnRejectAllTracking).performClick()

        val next = nextStarted(gdpr)
        assertEquals("de.lanvivex.country.ui.activity.CountryConfirmActivity", next.component?.className)
        val consent = ShopServer.shop.consents.values.single()
        assertEquals(listOf(0), consent.getAsJsonObject("analytic").entrySet().map { it.value.asInt }.distinct())
        // Saved: the choice was made, and the tracker settings keep no service on (written on the hub's threads).
        assertEquals(true, waitFor { runBlocking { AnalyticsPreferencesStore(app).getBoolean("last_user_selection", false) }.takeIf { it } })
        assertEquals(emptySet<String>(), waitFor { runBlocking { TrackerSettings(app).getStringSet("flags", setOf("unsaved")).first() }.takeIf { "unsaved" !in it } })

        val country = start(next)
        val austria = waitFor { nodes(country).firstOrNull { text(it).contains("Austria") && it.config.getOrNull(SemanticsActions.OnClick) != null } }
        austria.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("de.lanvivex.gmbh.ui.activity.MainActivity", nextStarted(country).component?.className)
    }
}

/** Starts the program as Android does (the manifest's providers, then the launcher) and opens the GDPR screen it routes to. */
private fun firstLaunch(app: Application): Activity {
    System.setProperty("lanvivex.api.url", ShopServer.start())
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        runCatching { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
    }
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
    val splash = start(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name))
    val gdprIntent = nextStarted(splash)
    assertEquals(NewUsersGdprActivity::class.java.name, gdprIntent.component?.className)
    return start(gdprIntent)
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
private fun nextStarted(from: Activity): Intent = waitFor { shadowOf(from).nextStartedActivity }
