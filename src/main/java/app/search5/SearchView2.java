/*
 * Lists what the search screen exposes to the code that drives it. This covers results and their
 * further pages, autocomplete, history, suggestions, categories, filters and a filter badge. It
 * also covers the loading, empty, error and no-result states, plus keyboard, dismissal, the
 * arguments Bundle and a Context.
 */
package app.search5;

import android.content.Context;
import android.os.Bundle;

import de.lanvivex.domain.category.data.SubcategoryUI;
import de.lanvivex.domain.product.data.ProductAdapterItem;
import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.domain.search.data.SearchType;
import de.lanvivex.product.ui.filters.action.FilterAction;
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel;
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel;

import java.util.List;
import java.util.Map;

import app.core2.ScreenView;

import app.screen.ScreenInfo2;

import product3.PopularProductUiModel;

import experimentation.AutocompleteMode;

public interface SearchView2 extends ScreenView {

    ScreenInfo2 getTracker();

    void showSubcategory(SubcategoryUI subcategory);

    void openSearch(String query, Bundle bundle);

    void showCategories(List<FilterChoiceUiModel> data);

    void showAutocomplete(IAutocompleteUiModel model);

    void showEmptyState();

    /** The search failed: the loaders go and the user is told. */
    void showError();

    /** The loader of a further page (sticky header or list footer). */
    void showPageLoading();

    void showSuggestions(List<PopularProductUiModel> items);

    void hideKeyboard();

    void hideLoading();

    void clearSearch();

    void dismiss();

    void showHistory(List<IAutocompleteUiModel> items, boolean legacy);

    void handleFilterAction(FilterAction action);

    void showFilters(Map<String, ?> filters);

    void showLoading();

    void showFilterBadge();

    void showProducts(List<IAutocompleteUiModel> items);

    void showQuery(String query);

    /**
     * Shows a search type together with the query it belongs to.
     */
    void showSearchType(SearchType searchType, String query);

    /**
     * Shows a first set of results; each further page arrives through addResults.
     */
    void showResults(List<ProductAdapterItem> items);

    /** A further page, after the items shown. */
    void addResults(List<ProductAdapterItem> items);

    void showSelectedItem();

    /**
     * The int picks which no-result case to show, with values chosen by the caller.
     */
    void showNoResults(int type);

    /**
     * Takes short product models, unlike showResults, which takes adapter items.
     */
    void showSearchResults(List<ShortProductUi> products);

    Bundle getBundle();

    Context getViewContext();

    void onShowMessageRes(int message);

    void hideEmptySearchBlock();

    /**
     * Reports which autocomplete mode applies to this screen.
     */
    AutocompleteMode autocompleteVariant();

}
