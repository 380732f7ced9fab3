package app.analytics.events2;

import io.LifecycleListener;

import java.util.List;

public interface PaymentView extends LifecycleListener {
    void showMessage(String message);
    void showTitle(String title);
    void showPrice(String formattedPrice,double totalPrice,String currency);
    void showWarning(String warning);
    /**
     * This takes a raw List, so element types are not checked at compile time.
     */
    void showItems(List items);
    void showLabel(String label);
    void showSubtitle(String subtitle);
}
