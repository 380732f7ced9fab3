package app.search5;

import android.os.Bundle;

import de.lanvivex.domain.category.data.SubcategoryUI;
import de.lanvivex.domain.search.data.SearchType;
import de.lanvivex.product.ui.filters.action.FilterAction;
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel;

import java.util.List;
import java.util.Map;

import app.autocomplete.AutocompleteFlow;

import app.core2.ScreenView;

import app.screen.ScreenInfo2;

/**
 * Callbacks a search screen implements. They show categories, autocomplete, history, filters,
 * products, suggestions and results, and they switch between the loading, error and empty states.
 */
public interface SearchView2 extends ScreenView {
    AutocompleteFlow getPresenterFactory();

    ScreenInfo2 getTracker();

    void showSubcategory(SubcategoryUI subcategory);

    void openSearch(String query, Bundle bundle);

    void showCategories(List list);

    void showAutocomplete(IAutocompleteUiModel model);

    void showEmptyState();

    void showError();

    void showParams(Map map);

    void showSuggestions(List list);

    void hideKeyboard();

    void hideLoading();

    void clearSearch();

    void dismiss();

    void showHistory(List list, boolean flag);

    void showFilter(FilterAction filterAction);

    void showFilters(List list);

    void showLoading();

    void showProducts(List list);

    void showQuery(String query);

    void showSearchType(SearchType searchType, String query);

    void showResults(List list);

}
