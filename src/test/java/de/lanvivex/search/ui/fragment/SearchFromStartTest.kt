package de.lanvivex.search.ui.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.LaunchVersionTracker
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.row
import de.lanvivex.shows
import de.lanvivex.startProcess
import de.lanvivex.texts
import de.lanvivex.tree
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

@RunWith(RobolectricTestRunner::class)
class SearchFromStartTest {

    /**
     * Search from the start: the home tab's search button opens the search screen; typed text shows the
     * stand-in's suggestions for it, and the search shows the matching articles (a result row's title shows as
     * ProductViewBinder.bindProductHeader writes it: brand and generic article, then the title on a second line); a
     * search for nothing, the field emptied, shows the recent searches (SearchFragment.dismiss), the last one among them;
     * a search that finds nothing (xenon headlamp) shows the no-result block with the query.
     * Fails when the flow breaks: with SearchFragment.showProducts's `autocompleteAdapter.updateItems(items)` line
     * removed, no suggestion is shown (timed out); without SearchPresenter's `showNoResults` call on an empty first
     * page only the query is shown.
     */
    @Test
    fun typingShowsSuggestionsAndASearchTheMatchingProducts() {
        val (main, home) = start()
        home.binding.toolbar.findViewById<View>(main.resources.getIdentifier("ivToolbarSearch", "id", main.packageName)).performClick()
        val search = waitFor { main.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isVisible && it.view != null } }
        val field = waitFor { search.toolbarController.getSearchView() }

        field.requestFocus()
        field.setQuery("oil filter", false)
        waitFor { row(search.binding.suggestionsRecycler, "Oil filter cartridge") }

        field.setQuery("oil filter", true)
        val results = search.binding.productsRecycler
        waitFor { row(results, "Mann Oil filter\nOil filter with seal ") }
        waitFor { row(results, "Mahle Oil filter\nOil filter cartridge ") }
        assertEquals(null, row(results, "Mann Air filter\nAir filter panel "))

        // A search for nothing (the field tapped and emptied) shows the recent searches, the one just made among them.
        field.requestFocus()
        field.setQuery("", true)
        waitFor({ "query '${field.query}' ${texts(search.binding.suggestionsRecycler)}" }) { row(search.binding.suggestionsRecycler, "oil filter") }

        // A search that finds nothing shows the no-result block with the query.
        field.setQuery("xenon headlamp", true)
        val none = main.getString(main.resources.getIdentifier("search_no_result", "string", main.packageName)) + " xenon headlamp"
        waitFor({ "shown ${tree(search.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text }}" }) {
            tree(search.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == none }
        }
    }

    /** A returning user's start (the first run stored its version and navigation step 3) up to the home tab. */
    private fun start(): Pair<MainActivity, CategoriesFragment> {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        this.main = main
        return main to waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull { it.isVisible } }
    }

    /** Runs the main looper, its clock going on as it does for a user (the search waits for typing to pause), until [read] gives a value. */
    private fun <T : Any> waitFor(info: () -> String = { "" }, read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; ${info()}; fragments: " + main?.supportFragmentManager?.fragments?.map { "${it.javaClass.simpleName} ${it.isVisible} ${it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName }} ${it.view?.let { v -> texts(v) }.toString().take(400)}" })
    }

    private var main: MainActivity? = null
}
