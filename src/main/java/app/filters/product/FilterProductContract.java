/*
 * Screen view contract for product filters: show filter state and selected values, toggle reset
 * visibility, clear filters, and handle filter actions.
 */
package app.filters.product;

import de.lanvivex.product.ui.filters.action.FilterAction;

import java.util.Map;

import app.core2.ScreenView;

public interface FilterProductContract extends ScreenView {

  void setResetVisible(boolean visible);

  void showFilters(Map productFilterStateMap);

  void clearFilters();

  void handleAction(FilterAction action);

  void showSelectedValues(Map selectedMap);
}
