package de.lanvivex.gdpr

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.gdpr.ViewIds
import datastore2.AnalyticsPreferencesStore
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
 * Job 32, the first run's tracking consent: started as the program starts (the manifest's providers, the launcher,
 * which routes a first launch to the GDPR screen), the user taps "agree all and skip"; the consent reaches the shop's
 * server and is saved, the country confirmation is started and, once it is created, the first run stands at its step 2.
 * Fails when the job breaks: with AnalyticsPreferencesPresenter.saveSelection's `applySelection(it)` removed, the
 * country confirmation is never started.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    @Test
    fun agreeAllAndSkipPostsTheConsentAndOpensTheCountry() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's content providers, as Android creates them at the process start.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            runCatching { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it) }
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = start(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name))
        val gdprIntent = nextStarted(splash)
        assertEquals(NewUsersGdprActivity::class.java.name, gdprIntent.component?.className)
        val gdpr = start(gdprIntent)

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

    private fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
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
