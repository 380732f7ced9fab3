/*
 * Opens the search fragment by class name through InternalDeeplinkActivity, with the query placed
 * in a Bundle under ARG_SEARCH_QUERY; context comes from the parent handler.
 */
package app.deeplink.search

import android.os.Bundle
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

private const val SEARCH_FRAGMENT = "de.lanvivex.search.ui.fragment.SearchFragment"
private const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"

internal class SearchFragmentDeeplinkHandler : SearchDeeplinkHandler() {

	override fun openSearchFragment(query: String) {
		val bundle = Bundle().apply { putString(ARG_SEARCH_QUERY, query) }

		InternalDeeplinkActivity.startScreen (context, SEARCH_FRAGMENT, bundle)
	}
}
