/*
 * Lifecycle-aware basket callbacks. addToBasket takes the recently viewed mini cards, an int item
 * type and the basket button state in one call.
 */
package app.basket2;

import de.lanvivex.categories.recently.model.RecentlyMinicardUIModel;
import de.lanvivex.ui.component.button.BasketButton;

import java.util.List;

import app.core2.ScreenLifecycle;
import recentlyviewed2.RecentlyItemAction;

public interface BasketCallback extends ScreenLifecycle {
    void hideBasket();

    void showBasketItem(RecentlyItemAction action);

    void addToBasket(List<RecentlyMinicardUIModel> items, int itemType, BasketButton.BasketButtonState state);
}
