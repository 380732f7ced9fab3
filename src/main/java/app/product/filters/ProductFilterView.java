package app.product.filters;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import app.core2.ScreenView;

import de.lanvivex.domain.product.data.ProductAdapterItem;
import de.lanvivex.product.ui.filters.action.FilterAction;
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel;

import java.util.List;
import java.util.Map;

/**
 * Display callbacks for a filtered product list. They cover the data, selected and active filters,
 * and the loading, refreshing, empty and error states.
 */
public interface ProductFilterView extends ScreenView {
    void showBrands(List<FilterChoiceUiModel> brands);

    void showSelectedFilters(Map<String, String> filters);

    void onFilterAction(FilterAction action);

    /** The main filter group, offered on its own selection screen. */
    void showProducts(List<FilterChoiceUiModel> products);

    /** The list as it stands after a further page. */
    void showActiveFilters(List<ProductAdapterItem> activeFilters);

    void setRefreshing(boolean refreshing);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void hideEmptyView();

    void showError();

    /** The list as it stands after the first page. */
    void showFilterOptions(List<ProductAdapterItem> options);

    void showProgress(@StringRes int message);

    Bundle getBundle();

    Context getScreenContext();

    void showPriceRanges(Map<String, List<FilterChoiceUiModel>> groups);
}
