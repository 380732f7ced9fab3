/*
 * When a search screen shows no products and was opened without a query, focuses the search field.
 * Once the fragment view is attached, it then asks the rating controller for the "search" poll and
 * hides the system bars if that call returns false.
 */
package app.belnebex

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.resources8.IdResources
import app.ui.extensions.hideSystemBars
import app.ui.extensions.launchWhenAttached
import rateus.RateUsController

internal class SearchBelneBex(
    private val fragment: Fragment,
) : EventSink {

    override fun handle(rateAppManager: RateUsController) {
        val rvProductsList = fragment.view?.findViewById<RecyclerView>(IdResources.rvProductsList)
        val edTopSearch = fragment.view?.findViewById<SearchView>(IdResources.ed_top_search)
        val searchQuery = fragment.arguments?.getString("ARG_SEARCH_QUERY", null)

        // Returns unless the list has exactly zero items and no query was passed. A missing view
        // or adapter gives a null count, which is not 0, so it also returns.
        if (rvProductsList?.adapter?.itemCount != 0 || searchQuery.isNullOrEmpty().not()) {
            return
        }

        edTopSearch?.requestFocus()
        fragment.view?.launchWhenAttached {
            rateIfNotSearching(rateAppManager, this@SearchBelneBex)
        }
    }

    private companion object {
        fun rateIfNotSearching(
            rateAppManager: RateUsController,
            self: SearchBelneBex
        ) {
            // Only a false result from showPollForType leads to hiding the system bars.
            val isSearchKeyboardShown = rateAppManager.showPollForType("search")
            if (isSearchKeyboardShown.not()) {
                self.fragment.hideSystemBars()
            }
        }
    }
}
