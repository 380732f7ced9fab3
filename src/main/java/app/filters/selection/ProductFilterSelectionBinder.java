/*
 * Single-method hook that takes a ProductFilterSelectionFragment to bind.
 */
package app.filters.selection;

import de.lanvivex.product.ui.fragment.filter.modal.ProductFilterSelectionFragment;

public interface ProductFilterSelectionBinder {

  void bindFragment(ProductFilterSelectionFragment fragment);
}
