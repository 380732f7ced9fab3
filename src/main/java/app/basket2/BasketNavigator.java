/*
 * Screen contract for the basket UI: it navigates by route and Bundle, lists mini cards, updates
 * the basket button state for an item type and exposes a Context.
 */
package app.basket2;

import android.content.Context;
import android.os.Bundle;

import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel;
import de.lanvivex.ui.component.button.BasketButton;

import java.util.List;

import app.core2.ScreenView;

public interface BasketNavigator extends ScreenView {
    void navigate(String route, Bundle args);

    void showBasketList(List<RecentlyMinicardUIModel> items);

    void updateBasketButton(BasketButton.BasketButtonState state, int itemType);

    void dismissBasket();

    void showToast(int message);

    Context getViewContext();
}
