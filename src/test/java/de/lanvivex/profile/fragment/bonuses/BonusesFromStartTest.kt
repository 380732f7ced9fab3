package de.lanvivex.profile.fragment.bonuses

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import de.lanvivex.accountTab
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.id
import de.lanvivex.signedInFromStart
import de.lanvivex.tapRow
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.shop.ShopServer
import java.time.LocalDate

/**
 * Bonuses from the start: Anna, signed in, opens the account tab and the profile menu's bonuses row; the bonuses screen
 * shows her balance from the shop's server stand-in on its first page, and its History tab the rows her two check-ins
 * earned (the stand-in's bonus history).
 * Fails when the flow breaks: with BonusesBinding.onItemsChanged comparing the field id with observableValue again (the
 * tabs' StateFlow never rebinds the pager) or without the lifecycle owner extensions.viewBinding gives the binding, the first page
 * never shows (waitFor times out); with NotificationListViewHolder.bind writing the binding's item field again
 * instead of calling setItem, the history page's list never gets its rows (the last waitFor times out).
 */
@RunWith(RobolectricTestRunner::class)
class BonusesFromStartTest {

    @Test
    fun theBonusesScreenShowsTheBalance() {
        ShopServer.start()
        ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.checkins +=
            listOf(LocalDate.now().minusDays(1).toString(), LocalDate.now().toString())
        val main = signedInFromStart(AuthorizeRequest("anna@shop.example", "secret1"))
        val profile = accountTab(main)

        // The profile menu's bonuses row (view type 7).
        tapRow(profile.requireView().findViewById(id("rvProfileSetting"))) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 7 } }
        val bonuses = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is BonusesFragment && it.isVisible } }
        val pager = waitFor { bonuses.view?.let { lists(it) }?.firstOrNull() }
        waitFor { texts(pager).takeIf { "Your bonus: 12,50 €" in it } }

        // The History tab (the screen's tab row comes first in its layout) lists what the check-ins earned.
        ((bonuses.requireView() as ViewGroup).getChildAt(0) as TabLayout).getTabAt(1)!!.view.performClick()
        assertEquals(listOf("+0,10 €", "+0,10 €"), waitFor { texts(pager).filter { it == "+0,10 €" }.takeIf { it.isNotEmpty() } })
    }

    private fun lists(view: View): List<RecyclerView> = listOfNotNull(view as? RecyclerView) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList())

    /** Lays [list] out and gives every text it shows (its pages' too). */
    private fun texts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun all(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(list)
    }
}
