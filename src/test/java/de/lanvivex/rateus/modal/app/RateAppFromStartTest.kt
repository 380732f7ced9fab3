package de.lanvivex.rateus.modal.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.LaunchVersionTracker
import de.lanvivex.fragments
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import java.time.Duration

/**
 * Rating the app from the start: a returning user keeps the main screen open for a minute; the rate-the-app
 * dialog shows the shop's message for that moment (rate type timer_60 of v6/system/rate-app/config), and its rate
 * button ("Rate app") sends the user to the app's page in the market.
 * Fails when ActivityTracker.scheduleTimer's `handler.postDelayed(...)` line is removed (no dialog shows), and when
 * layout_rate_app's rate button has no text.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppFromStartTest {

    @Test
    fun aMinuteOnTheMainScreenShowsTheRateDialogWhichOpensTheMarket() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup()
        val main = controller.get()

        // The rate messages load as the main screen opens; a minute spent before they came starts again when the
        // user leaves the app and comes back.
        var tries = 0
        val dialog = waitFor {
            if (++tries % 100 == 0) {
                controller.pause().resume()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            }
            fragments(main.supportFragmentManager).filterIsInstance<RateAppDialogFragment>().firstOrNull { it.view != null }
        }
        assertEquals("Do you like the app?", dialog.requireView().findViewById<TextView>(id("title")).text.toString())

        val rate = dialog.requireView().findViewById<TextView>(id("btnRateApp"))
        assertEquals(true to "Rate app", rate.isShown to rate.text.toString())
        rate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val market = waitFor { shadowOf(main).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("appmarket://details?id=de.lanvivex.gmbh", market.dataString)
    }
}
