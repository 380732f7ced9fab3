package de.lanvivex.gmbh.receiver

import android.content.Intent
import app.core.LaunchVersionTracker
import com.google.firebase.analytics.FirebaseAnalytics
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

/**
 * The install referrer from the start: a returning user's start turns the analytics hub on (the splash), then the store's INSTALL_REFERRER broadcast reaches the manifest's CampaignReceiver,
 * which sends a CampaignEvent through the app's AnalyticsController to its kits (the Firebase stand-in keeps it).
 * Fails when the receiver is out of the build or its `analytics.track(CampaignEvent(...))` line is removed.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignReceiverTest {

    @Test
    fun theInstallReferrerIsTrackedAsACampaign() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val firebase = FirebaseAnalytics.getInstance(app)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).nextStartedActivity }
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", "utm_source=test"))
        waitFor { firebase.events.toList().firstOrNull { it.first == "CampaignReceiver" } }
    }
}
