package de.lanvivex.gmbh.receiver

import android.content.Intent
import com.google.firebase.analytics.FirebaseAnalytics
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The install referrer from the start: the store's INSTALL_REFERRER broadcast reaches the manifest's CampaignReceiver,
 * which sends a CampaignEvent through the app's AnalyticsController to its kits (the Firebase stand-in keeps it).
 * Fails when the receiver is out of the build or its `analytics.track(CampaignEvent(...))` line is removed.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignReceiverTest {

    @Test
    fun theInstallReferrerIsTrackedAsACampaign() {
        val app = startProcess()
        val firebase = FirebaseAnalytics.getInstance(app)
        app.sendBroadcast(Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.packageName).putExtra("referrer", "utm_source=test"))
        waitFor { firebase.events.toList().firstOrNull { it.first == "CampaignReceiver" } }
    }
}
