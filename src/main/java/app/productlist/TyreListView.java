package app.productlist;

import android.content.Context;
import android.os.Bundle;

import de.lanvivex.domain.cars.data.UserCarUI;
import de.lanvivex.domain.product.data.ProductAdapterItem;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.filters.action.FilterAction;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.core2.ScreenView;

public interface TyreListView extends ScreenView {
   void handleFilterAction(@NotNull FilterAction action);

   /** Hides the filter panel once the chosen filters are applied. */
   void closeFilters();

   void openFilter();

   void openScreen(@NotNull String alias, @NotNull Bundle bundle);

   void openUrl(@NotNull String url);

   void openDeeplink(@NotNull String url);

   void scrollToTop();

   void setBonusBadgeVisible(boolean visible);

   /** type: 1 nothing found, 2 nothing found for the selected filters; -1 only hides it. */
   void showEmptyView(int type);

   void hideEmptyView();

   void showLoading(int type);

   void hideLoading(int type);

   void showNextPageLoader();

   void hideNextPageLoader();

   void showMessage(@NotNull String message);

   void showMessageRes(int message);

   void showOilVolumeRecommendation(@NotNull OilVolumeRecommendationUi recommendation);

   /** The filter groups by alias. */
   void showFilters(@NotNull Map<String, ? extends Object> filters);

   /** The brand row's choices. */
   void showBrands(@NotNull List<?> brands);

   void showProducts(@NotNull List<ProductAdapterItem> products);

   void showPromoBanners(@Nullable List<?> banners);

   /** The filters the list was loaded with, by request key. */
   void trackSelectedFilters(@NotNull Map<String, ? extends Object> selection);

   void onCarChanged(@NotNull UserCarUI car);

   @NotNull
   Bundle getBundle();

   @NotNull
   Context getActivityContext();
}
