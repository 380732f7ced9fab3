/*
 * Static member-injection helper that assigns the given AppRouter to the fragment's navigator
 * field; a second call overwrites the earlier router.
 */
package app.filters.selection;

import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment;

import app.navigation3.AppRouter;

import dagger.MembersInjector;

public abstract class ProductFilterSelectionInjector implements MembersInjector {

  public static void injectDependency(ProductFilterSelectionFragment fragment, AppRouter navigationManager) {
    fragment.navigator = navigationManager;
  }
}
