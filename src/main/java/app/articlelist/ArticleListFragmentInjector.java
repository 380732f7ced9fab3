/*
 * Static helpers that each pass one dependency to an ArticleListFragment through its setter
 * methods, not by writing fields; none checks its argument for null.
 */
package app.articlelist;

import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import experimentation.ExperimentationRegistry;

import app.filterhistory.HistoryFilterRepository;

import app.di.FragmentInjectable;

public abstract class ArticleListFragmentInjector implements FragmentInjectable {

    public static void injectNavigator(ArticleListFragment fragment, AppRouter appRouter) {
        fragment.setNavController(appRouter);
    }

    /**
     * The stringProvider argument is a HistoryFilterRepository and goes to setHistory.
     */
    public static void injectStringProvider(ArticleListFragment fragment, HistoryFilterRepository stringProvider) {
        fragment.setHistory(stringProvider);
    }

    /**
     * The tracker argument is an AnalyticsController and goes to setAnalytics.
     */
    public static void injectTracker(ArticleListFragment fragment, AnalyticsController tracker) {
        fragment.setAnalytics(tracker);
    }

    /**
     * The imageLoader argument is an ExperimentationRegistry and goes to
     * setExperimentationRegistry.
     */
    public static void injectImageLoader(ArticleListFragment fragment, ExperimentationRegistry imageLoader) {
        fragment.setExperimentationRegistry(imageLoader);
    }
}
