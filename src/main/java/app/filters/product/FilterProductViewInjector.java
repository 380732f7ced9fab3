/*
 * Static member-injection helper that writes the given CarFilterLoader into the view's
 * productFilterInteractor field, replacing any earlier value.
 */
package app.filters.product;

import de.lanvivex.search.ui.filter.FilterProductView;

import app.filters.CarFilterLoader;

import dagger.MembersInjector;

public abstract class FilterProductViewInjector implements MembersInjector {

  public static void injectPresenter(FilterProductView view, CarFilterLoader productFilterInteractor) {
    view.productFilterInteractor = productFilterInteractor;
  }
}
