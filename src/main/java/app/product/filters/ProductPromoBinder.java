/*
 * Dagger members-injection helpers for ProductPromoListFragment: each static setter writes one
 * dependency straight into a fragment field, namely analytics, the filter history repository and
 * the router. The setters are independent of each other, so any field not set keeps its previous
 * value.
 */
package app.product.filters;

import analytics5.Analytics;

import app.filterhistory.HistoryFilterRepository;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

import de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment;

public abstract class ProductPromoBinder implements MembersInjector {

    public static void setHandler(ProductPromoListFragment fragment, Analytics analytics) {
        fragment.analytics = analytics;
    }

    public static void setFilterRepository(ProductPromoListFragment fragment, HistoryFilterRepository filterHistoryRepDlg) {
        fragment.filterRepository = filterHistoryRepDlg;
    }

    public static void setPresenter(ProductPromoListFragment fragment, AppRouter navController) {
        fragment.navigator = navController;
    }
}
