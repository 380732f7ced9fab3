package de.lanvivex.rateus.fragment

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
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
import java.time.Duration

/**
 * A poll: a returning user without a car is on the catalogue tab, which asks for the poll of its route
 * (catalogueWithoutCar); the shop's poll shows in the poll dialog, the user taps an answer that leads to a follow-up
 * poll and sends it, answers the follow-up, and the shop has both answers and the dialog closes. Fails when
 * RateUsViewModel.submitPollAnswer's `interactor.saveAnswer(...)` line is removed, when dlg_rate_us_list's send button
 * has no text, and (in about half of the runs: the app's request throttle has a window of real time) when
 * SavedPollAnswer's toMap is removed.
 */
@RunWith(RobolectricTestRunner::class)
class PollAnswerTest {

    @Test
    fun thePollOnTheCatalogueAndItsFollowUpAreAnsweredAndTheShopHasBothAnswers() {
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

        // The user taps the third answer ("Not well"), which leads to the follow-up poll 2, and sends it.
        tap(answers.getChildAt(2).findViewById<RadioButton>(id("rbChoice")))
        send(answers)
        assertEquals(listOf(3), waitFor { ShopServer.shop.pollAnswers.values.firstOrNull { 1 in it } }[1])

        // The follow-up ("What went wrong?") is the pager's current page; the user ticks two answers and sends them.
        val followUp = waitFor {
            fragments(dialog.childFragmentManager).filterIsInstance<RateUsListDlg>().map { it.requireView() }
                .firstOrNull { it.isShown && it.findViewById<TextView>(id("tvMainQuestion")).text.toString() == "What went wrong?" }
                ?.findViewById<RecyclerView>(id("rvChoice"))?.takeIf { it.childCount == 3 }
        }
        listOf(0, 1).forEach { tap(followUp.getChildAt(it).findViewById<CheckBox>(id("cbChoice"))) }
        send(followUp)

        // The shop has both answers, and the dialog closes.
        val sent = waitFor { ShopServer.shop.pollAnswers.values.firstOrNull { 2 in it } }
        assertEquals(mapOf(1 to listOf(3), 2 to listOf(4, 5)), sent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(false, dialog.isAdded)
    }

    /** Taps the shown, enabled send button ("Send") of the poll page that holds [answers]. */
    private fun send(answers: RecyclerView) {
        val send = (answers.parent as View).findViewById<TextView>(id("btnSend"))
        assertEquals(listOf(true, true, "Send"), listOf(send.isEnabled, send.isShown, send.text.toString()))
        send.performClick()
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
