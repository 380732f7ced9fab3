/*
 * Module-internal contract for opening search with a given query.
 */
package app.deeplink.search

internal interface SearchFragmentDeeplink {
    fun openSearchFragment(query: String)
}
