package app.product.filters;

import app.core2.ScreenView;

import de.lanvivex.product.ui.filters.action.FilterAction;

import java.util.List;
import java.util.Map;

/**
 * Display callbacks for a filtered product list. They cover the data, selected and active filters,
 * and the loading, refreshing, empty and error states.
 */
public interface ProductFilterView extends ScreenView {
    void showBrands(List brands);

    void showSelectedFilters(Map filters);

    void onFilterAction(FilterAction action);

    void showProducts(List products);

    void showActiveFilters(List activeFilters);

    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError();

    void showFilterOptions(List options);

    void showPriceRanges(Map groups);
}
