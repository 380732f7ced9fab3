package de.lanvivex.gamification.fragment.check

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.gamification.dialog.daily.DailyDialog
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.id
import de.lanvivex.signedInFromStart
import de.lanvivex.ui.component.button.TwoStateButton
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.shop.ShopServer
import java.time.LocalDate

/**
 * The daily check-in from the start: Anna, signed in, taps the home tab's daily bonus banner; the check-in screen shows her week
 * and its button ("Check in") checks her in, which the shop's server stand-in records for today. A second tap the
 * same day is answered as the screen answers it: the "bonus already received" alert, and no second check-in.
 * Fails when the flow breaks: with CheckInPresenter.refreshCheckInInfo's `reloadCheckInInfo()` call removed the button
 * stays on after the check-in and the second tap checks in again (the server refuses it; no alert comes); without
 * fragment_check_in's or dialog_daily's button text (the daily dialog the banner's tap opens) the button shows no word.
 * With CheckInInfoRequest throttled again, the screen's read of her week, which comes within the throttle window of the
 * dialog's, is answered "429 Too many" and her week never shows (seen: that wait timed out in 3 of 5 runs).
 */
@RunWith(RobolectricTestRunner::class)
class CheckInFromStartTest {

    @Test
    fun todaysCheckInIsRecordedAndASecondOneIsAnsweredAsAlreadyReceived() {
        val main = signedInFromStart(AuthorizeRequest("anna@shop.example", "secret1"))

        // The home tab's additional banners: the daily bonus, the first of its inner list.
        val home = main.findViewById<RecyclerView>(id("rvCategories"))
        val banners = waitFor {
            layOut(home)
            (0 until (home.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                home.findViewHolderForAdapterPosition(position)?.itemView?.let { it as? RecyclerView ?: (it as? ViewGroup)?.findViewById(id("recyclerView")) }
            }
        }
        // The tap opens the daily dialog (the check-in screen then takes its place): what its button shows.
        var daily: String? = null
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is DailyDialog) daily = f.requireView().findViewById<TextView>(id("btnCheckIn")).takeIf { it.isShown }?.text.toString()
            }
        }, true)
        waitFor { layOut(banners); banners.findViewHolderForAdapterPosition(0) }.itemView.performClick()

        val checkIn = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is CheckInFragment && it.isVisible } }
        assertEquals("Check in", daily)
        // Her week shown (what she earned in it), the button is on.
        waitFor { checkIn.requireView().findViewById<TextView>(id("tvCountBonus")).text.takeIf { it.isNotEmpty() } }
        val button = checkIn.requireView().findViewById<TwoStateButton>(id("btnCheckIn"))
        assertEquals(true to "Check in", button.isShown to button.text.toString())
        waitFor { button.takeIf { it.isChecked } }.performClick()
        val today = LocalDate.now().toString()
        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        waitFor { anna.checkins.takeIf { today in it } }

        // The same day again: the button is off, and a tap shows the alert.
        waitFor { button.takeIf { !it.isChecked } }.performClick()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "AlertDialog" } }
        assertEquals(listOf(today), anna.checkins)
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }
}
