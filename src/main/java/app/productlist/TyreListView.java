package app.productlist;

import android.os.Bundle;

import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.filters.action.FilterAction;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core2.ScreenView;

/**
 * All parameters are non-null except the arguments Bundle of navigateTo. The List and Map
 * parameters are raw types, so element types are not checked at compile time.
 */
public interface TyreListView extends ScreenView {
   void applyFilterAction(@NotNull FilterAction action);

   void clearFilters();

   void navigateTo(@NotNull String destination, @Nullable Bundle arguments);

   void scrollToTop();

   void setRefreshing(boolean refreshing);

   void showEmptyState();

   void showError(@NotNull String message);

   void showFilters(@NotNull List filters);

   void showMessage(@NotNull String message);

   void showOilVolumeRecommendation(@NotNull OilVolumeRecommendationUi recommendation);

   void showRetry();

   void showSelectedFilters(@NotNull Map filters);

   void showSortOptions(@NotNull List options);

   void showTyres(@NotNull List tyres);

   void updateFilterValues(@NotNull Map values);
}
