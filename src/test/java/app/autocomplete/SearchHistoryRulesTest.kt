package app.autocomplete

import androidx.test.core.app.ApplicationProvider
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

    private val history = AutocompleteHistoryRepository(ApplicationProvider.getApplicationContext())

    private fun titlesAfter(vararg searched: String) = runBlocking {
        searched.forEach { history.addToHistory(AutocompleteHistoryLegacyUiModel(it, null, AutocompleteType.OTHER)) }
        history.loadHistory().map { it.title }
    }

    @Test
    fun searchingATitleAgainInAnyCaseMovesItToTheTop() {
        assertEquals(listOf("TYRES", "oil"), titlesAfter("tyres", "oil", "TYRES"))
    }

    @Test
    fun onlyTheFiveNewestAreKept() {
        assertEquals(listOf("f", "e", "d", "c", "b"), titlesAfter("a", "b", "c", "d", "e", "f"))
    }
}
