package searchui;

import app.autocomplete.SearchHistoryStorage;
import app.navigation3.AppRouter;
import brands.BrandRepository;
import de.lanvivex.search.ui.fragment.SearchFragment;
import experiments.ExperimentationRegistry;
import listing.ListingSettings;
import search.SearchUseCase;
import analytics5.AnalyticsController;

public final class SearchFragmentInjector {

    public static void injectRouter(SearchFragment fragment, AppRouter activityNavigator) {
        fragment.navController = activityNavigator;
    }

    public static void injectSearchHistoryStorage(SearchFragment fragment, SearchHistoryStorage searchHistoryStorage) {
        fragment.searchHistoryLocalStorage = searchHistoryStorage;
    }

    public static void injectSearchUseCase(SearchFragment fragment, SearchUseCase searchUseCase) {
        fragment.searchUseCase = searchUseCase;
    }

    public static void injectBrandRepository(SearchFragment fragment, BrandRepository brandRepository) {
        fragment.brandRepository = brandRepository;
    }

    public static void injectListingSettings(SearchFragment fragment, ListingSettings listingSettings) {
        fragment.listingSettings = listingSettings;
    }

    public static void injectAnalytics(SearchFragment fragment, AnalyticsController analytics) {
        fragment.analytics = analytics;
    }

    public static void injectExperimentationRegistry(SearchFragment fragment, ExperimentationRegistry experimentationRegistry) {
        fragment.experimentationRegistry = experimentationRegistry;
    }
}
