/*
 * Writes seven dependencies into a SearchFragment, one static setter per field; each setter
 * touches a different field and reads none, so they can run in any order. Some field names differ
 * from the setter names: the router lands in navController, the history storage in
 * searchHistoryLocalStorage.
 */
package searchui;

import analytics5.AnalyticsController;
import app.autocomplete.SearchHistoryStorage;
import app.filterhistory.HistoryFilterRepository;
import app.navigation3.AppRouter;
import app.search4.ProductSearchService;
import autocomplete3.SearchAutocompleteService;
import de.lanvivex.search.ui.fragment.SearchFragment;
import experimentation.ExperimentationRegistry;

public final class SearchFragmentInjector {

    public static void injectRouter(SearchFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    /**
     * Nothing here checks its arguments; a null passed in leaves the fragment's field null.
     */
    public static void injectSearchHistoryStorage(SearchFragment fragment, SearchHistoryStorage searchHistoryStorage) {
        fragment.searchHistoryLocalStorage = searchHistoryStorage;
    }

    public static void injectSearchInteractor(SearchFragment fragment, ProductSearchService searchInteractor) {
        fragment.searchInteractor = searchInteractor;
    }

    public static void injectAutocompleteInteractor(SearchFragment fragment, SearchAutocompleteService autocompleteInteractor) {
        fragment.autocompleteInteractor = autocompleteInteractor;
    }

    /**
     * This filter-history repository is separate from the search-history storage set by
     * injectSearchHistoryStorage.
     */
    public static void injectHistory(SearchFragment fragment, HistoryFilterRepository history) {
        fragment.history = history;
    }

    public static void injectAnalytics(SearchFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    public static void injectExperimentationRegistry(SearchFragment fragment, ExperimentationRegistry experimentationRegistry) {
        fragment.experimentationRegistry = experimentationRegistry;
    }
}
