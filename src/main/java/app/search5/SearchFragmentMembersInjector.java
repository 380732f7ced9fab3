/*
 * Static setters, each writing one dependency straight into a public field of a SearchFragment,
 * with no checks, so a null argument is stored as given. Go by the parameter type and the field
 * assigned, not by the method name, because the names describe other roles. For example,
 * injectNavigator stores the analytics controller and injectImageLoader stores the router.
 */
package app.search5;

import de.lanvivex.search.ui.fragment.SearchFragment;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import app.autocomplete.SearchHistoryStorage;

import app.experiments.ExperimentationRegistry;

import app.filterhistory.HistoryFilterRepository;

import app.di.FragmentInjectable;

import app.search4.ProductSearchService;

import autocomplete3.SearchAutocompleteService;

public abstract class SearchFragmentMembersInjector implements FragmentInjectable {

    /**
     * Stores the analytics controller in the fragment's analytics field.
     */
    public static void injectNavigator(SearchFragment searchFragment, AnalyticsController analyticsController) {
        searchFragment.analytics = analyticsController;
    }

    /**
     * Stores the autocomplete service as autocompleteInteractor.
     */
    public static void injectViewModelFactory(SearchFragment searchFragment, SearchAutocompleteService searchAutocompleteService) {
        searchFragment.autocompleteInteractor = searchAutocompleteService;
    }

    /**
     * Stores the experimentation registry in experimentationRegistry.
     */
    public static void injectTracker(SearchFragment searchFragment, ExperimentationRegistry experimentationRegistry) {
        searchFragment.experimentationRegistry = experimentationRegistry;
    }

    /**
     * Stores the filter history repository in the history field.
     */
    public static void injectCartManager(SearchFragment searchFragment, HistoryFilterRepository historyFilterRepository) {
        searchFragment.history = historyFilterRepository;
    }

    public static void injectSearchHistoryLocalStorage(SearchFragment searchFragment, SearchHistoryStorage searchHistoryStorage) {
        searchFragment.searchHistoryLocalStorage = searchHistoryStorage;
    }

    public static void injectSearchInteractor(SearchFragment searchFragment, ProductSearchService productSearchService) {
        searchFragment.searchInteractor = productSearchService;
    }

    /**
     * Stores the router in the navController field.
     */
    public static void injectImageLoader(SearchFragment searchFragment, AppRouter appRouter) {
        searchFragment.navController = appRouter;
    }

}
