/*
 * Checks AutocompleteHistoryRepository's recent searches through its add and load calls, and
 * checks that both AutoCompletItem classes survive a Parcel round trip. Each history test adds
 * titles in order, then reads back only the titles.
 */
package app.autocomplete

import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import de.lanvivex.domain.search.data.legacy.AutocompleteItemUiLegacy
import de.lanvivex.search.data.AutoCompletItem
import de.lanvivex.domain.autocomplete.data.abtest.AutocompleteType
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryLegacyUiModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search screen's recent searches (AutocompleteHistoryRepository), newest first. */
@RunWith(RobolectricTestRunner::class)
class SearchHistoryRulesTest {

    /**
     * Built on the application context; each test expects the history to start empty.
     */
    private val history = AutocompleteHistoryRepository(ApplicationProvider.getApplicationContext())

    private fun titlesAfter(vararg searched: String) = runBlocking {
        // Each title is stored with no item and the OTHER type, so only the titles differ between
        // entries.
        searched.forEach { history.addToHistory(AutocompleteHistoryLegacyUiModel(it, null, AutocompleteType.OTHER)) }
        history.loadHistory().map { it.title }
    }

    @Test
    fun searchingATitleAgainInAnyCaseMovesItToTheTop() {
        // Trace: "tyres", then "oil", then "TYRES". The last replaces "tyres" regardless of case
        // and goes to the top, keeping the newest spelling.
        assertEquals(listOf("TYRES", "oil"), titlesAfter("tyres", "oil", "TYRES"))
    }

    @Test
    fun onlyTheFiveNewestAreKept() {
        // Six titles are added, so "a", the oldest, falls out of the five kept.
        assertEquals(listOf("f", "e", "d", "c", "b"), titlesAfter("a", "b", "c", "d", "e", "f"))
    }

    /** An autocomplete item written to a parcel (a bundle, a saved state) comes back with its title, type and item. */
    @Test
    fun anAutocompleteItemKeepsItsTitleTypeAndItemThroughAParcel() {
        fun <T : Parcelable> roundTrip(item: T): T = Parcel.obtain().run {
            writeParcelable(item, 0)
            // Rewinds the parcel so the read starts at the data just written.
            setDataPosition(0)
            // The parcel is recycled only after the item has been read from it.
            readParcelable<T>(item.javaClass.classLoader)!!.also { recycle() }
        }
        val item = roundTrip(AutoCompletItem(AutocompleteItemUiLegacy("Winter tyres", "12", 7L), "category"))
        // The item's article id is expected to be 7L, the Long passed in.
        assertEquals(listOf("Winter tyres", AutoCompletItem.ItemType.CATEGORY, 7L), listOf(item.title, item.type, item.getArticleId()))
        val base = roundTrip(de.lanvivex.base.data.AutoCompletItem("Engine oil", "product"))
        assertEquals(listOf("Engine oil", de.lanvivex.base.data.AutoCompletItem.ItemType.PRODUCT), listOf(base.title, base.type))
    }
}
