package de.lanvivex.aboutpage.fragment.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceGroup
import app.core.LaunchVersionTracker
import de.lanvivex.aboutpage.fragment.info.InfoPageFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.rowOf
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The about list from the start: a returning user opens the account tab's settings and its about row; the
 * list shows the shop's top pages (v6/pages), and a tap on the first opens the info page with its text.
 * Fails when the flow breaks: without DaggerAppComponent's `case 223` (the list's AboutViewModel) the list has no view
 * model (seen: the view model switch threw AssertionError 223, the list timed out).
 */
@RunWith(RobolectricTestRunner::class)
class AboutListFromStartTest {

    @Test
    fun theSettingsAboutRowListsTheShopsPagesAndOpensOne() {
        startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val toolbar = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }
            .requireView().findViewById<Toolbar>(id("toolbar"))
        waitFor { toolbar.menu.findItem(id("action_settings")) }
        toolbar.menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }
        rowOf(settings.listView) { (it as? PreferenceGroup.PreferencePositionCallback)?.getPreferenceAdapterPosition("about")?.takeIf { p -> p >= 0 } }
            .itemView.performClick()

        // The list shows the shop's top pages; the first is tapped.
        val list = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is AboutListFragment && it.isVisible } as AboutListFragment? }
        val pages = ShopServer.shop.data.pages
        val top = pages.filter { it.get("parentId") == null }.map { it.get("title").asString }
        val rows = list.binding.recyclerView
        waitFor { rows.adapter?.itemCount?.takeIf { it == top.size } }
        assertEquals(top, (0 until top.size).map { (rowOf(rows) { _ -> it }.itemView as TextView).text.toString() })
        rowOf(rows) { 0 }.itemView.performClick()
        // The info page shows the tapped page's text (that of its first sub-page, when it has them).
        val page = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is InfoPageFragment && it.isVisible } }
        val id = pages.first { it.get("parentId") == null }.get("id").asInt
        val shown = (pages.firstOrNull { it.get("parentId")?.asInt == id } ?: pages.first { it.get("id").asInt == id }).get("content").asString
        waitFor { texts(page.requireView()).firstOrNull { shown in it } }
    }
}
