package plus.subscriptions;

import app.plus2.AddressDaoBase;

import java.util.List;

import app.core2.ScreenView;

public interface PlusSubscriptionsView extends ScreenView, AddressDaoBase {
    void hideLoading();

    void selectPlan(int index);

    /**
     * This is a raw List, so the compiler does not check the element type; callers and
     * implementers must agree on it.
     */
    void showSubscriptions(List list);
}
