/*
 * Declares the display and navigation callbacks of the article list screen. Collections arrive as
 * raw List and Map, so this contract fixes no element or key types, and implementations must cast
 * what they read.
 */
package app.articlelist;

import android.os.Bundle;

import de.lanvivex.domain.product.data.model.OemDisclaimerUi;
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi;
import de.lanvivex.product.ui.filters.action.FilterAction;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import app.core2.ScreenView;

public interface ArticleListView extends ScreenView {

    void showFilters(List filters);

    /**
     * Navigation goes by screen name plus an argument Bundle rather than a typed route.
     */
    void openScreen(String screenName, Bundle argumentBundle);

    void showSorting(List sortItems);

    void showArticles(List articles);

    void showMessage4(String message);

    /**
     * Hands the view a Kotlin Function0 it can invoke to run the action again.
     */
    void showRetryAction(Function0 retryAction);

    void showCategories(List categories);

    void showEmptyState();

    void applyFilterAction(FilterAction filterAction);

    void showSpecifications(Map specs);

    void hideLoading();

    void setRefreshing(boolean visible);

    void clearFilters();

    void showOilVolumeRecommendation(OilVolumeRecommendationUi recommendation);

    void showNoResults();

    void showOemDisclaimer(OemDisclaimerUi disclaimer);

    void showTitle(String title);


    void showAttributes(Map attrs);
}
