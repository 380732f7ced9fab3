package app.filters.product;

import de.lanvivex.product.ui.filters.FilterProductView;

import app.filters.CarFilterLoader;

import sl.a_2;

public abstract class FilterProductViewInjector implements a_2 {

  /**
   * Writes the loader straight into the view's field, so that field must stay non-private.
   */
  public static void injectPresenter(FilterProductView view, CarFilterLoader productFilterInteractor) {
    view.productFilterInteractor = productFilterInteractor;
  }
}
