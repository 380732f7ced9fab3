package app.filters.selection;

import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment;

import app.navigation3.AppRouter;

import sl.a_2;

public abstract class ProductFilterSelectionInjector implements a_2 {

  /**
   * Sets the fragment's router field directly, so that field must stay non-private.
   */
  public static void injectDependency(ProductFilterSelectionFragment fragment, AppRouter navigationManager) {
    fragment.router = navigationManager;
  }
}
