package app.basket2;

import android.os.Bundle;

import de.lanvivex.ui.component.button.BasketButton;

import java.util.List;

import app.core2.ScreenView;

/**
 * Implementers must also provide every member inherited from ScreenView.
 */
public interface BasketNavigator extends ScreenView {
    void navigate(String route, Bundle args);

    void showBasketList(List items);

    /**
     * State and item type are passed separately, not combined.
     */
    void updateBasketButton(BasketButton.BasketButtonState state, int itemType);

    void dismissBasket();
}
