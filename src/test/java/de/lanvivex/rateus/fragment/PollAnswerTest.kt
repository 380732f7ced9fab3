package de.lanvivex.rateus.fragment

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.createProviders
import de.lanvivex.fragments
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Job 26, a poll: a returning user without a car is on the catalogue tab, which asks for the poll of its route
 * (catalogueWithoutCar); the shop's poll shows in the poll dialog, the user taps an answer and sends it, and the shop
 * has the answer. Fails when RateUsViewModel.submitPollAnswer's `interactor.saveAnswer(...)` line is removed, and when
 * dlg_rate_us_list's send button has no text.
 */
@RunWith(RobolectricTestRunner::class)
class PollAnswerTest {

    @Test
    fun thePollOnTheCatalogueIsAnsweredAndTheShopHasTheAnswer() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        // The shop's first poll is the one it asks on the catalogue of a customer with no car.
        val poll = ShopServer.shop.data.polls.first { it.get("id").asInt == 1 }
        poll.addProperty("route", "catalogueWithoutCar")
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        fun tab(name: String) = main.findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))

        // The polls load as the main screen opens; a catalogue shown before they came asks again when the user comes
        // back to it from the cart.
        var tries = 0
        val dialog = waitFor({ "no poll dialog; fragments: " + fragments(main.supportFragmentManager).map { it.tag ?: it.javaClass.name } }) {
            if (++tries % 100 == 0) {
                tab("action_bottom_cart").performClick()
                shadowOf(Looper.getMainLooper()).idle()
                tab("action_bottom_catalogue").performClick()
            }
            fragments(main.supportFragmentManager).filterIsInstance<RateUsBottomDialog>().firstOrNull { it.view != null }
        }
        val answers = waitFor { dialog.view?.findViewById<RecyclerView>(id("rvChoice"))?.takeIf { it.childCount == 3 } }

        // The user taps the first answer ("Very well") and sends it.
        tap(answers.getChildAt(0).findViewById<RadioButton>(id("rbChoice")))
        val send = (answers.parent as View).findViewById<TextView>(id("btnSend"))
        assertEquals(listOf(true, true, "Send"), listOf(send.isEnabled, send.isShown, send.text.toString()))
        send.performClick()

        val sent = waitFor { ShopServer.shop.pollAnswers.values.firstOrNull { 1 in it } }
        assertEquals(listOf(1), sent[1])
    }

    /** A finger's press and release on [view]. */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until [read] gives a value (the screens load on background dispatchers). */
    private fun <T : Any> waitFor(state: () -> String = { "" }, read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out " + state())
    }
}
