package app.filters.product;

import de.lanvivex.search.ui.filter.FilterProductView;

/**
 * Implemented by the object returned from generatedComponent() and called once per view by
 * BaseFilterProductView.attachView.
 */
public interface FilterProductBinder {

  void bindView(FilterProductView view);
}
