/*
 * Static injectors that each copy one dependency into a public field of a TyreListFragment,
 * overwriting any earlier value. None reads another field, so their call order does not matter.
 */
package app.productlist;

import de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment;

import org.jetbrains.annotations.NotNull;

import dagger.MembersInjector;

import app.navigation3.AppRouter;

import analytics5.AnalyticsController;

import app.experiments.ExperimentationRegistry;

import app.filterhistory.HistoryFilterRepository;

public abstract class TyreListFragmentBinder implements MembersInjector {
   /**
    * The parameter type, not the method name, decides the field that is set: this writes the
    * ExperimentationRegistry into experimentationRegistry.
    */
   public static final void injectAnalytics(@NotNull TyreListFragment fragment, @NotNull ExperimentationRegistry analytics) {
      fragment.experimentationRegistry = analytics;
   }

   public static final void injectNavigator(@NotNull TyreListFragment fragment, @NotNull AnalyticsController navigator) {
      fragment.analytics = navigator;
   }

   public static final void injectPriceFormatter(@NotNull TyreListFragment fragment, @NotNull HistoryFilterRepository priceFormatter) {
      fragment.history = priceFormatter;
   }

   public static final void injectSession(@NotNull TyreListFragment fragment, @NotNull AppRouter session) {
      fragment.navController = session;
   }
}
