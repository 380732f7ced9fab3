/*
 * Declares order callbacks on top of LifecycleListener: copying order, package and tracking
 * numbers, package tracking, returns, reorders of a list of items, checkout, and a warning that
 * names a screen to return to.
 */
package app.analytics.events2;

import de.lanvivex.tracker.action.ProductItemAction;

import io.LifecycleListener;

import java.util.List;

public interface PaymentView extends LifecycleListener {
    void trackPackageTracking(String orderId);
    void trackCopyOrderNumber(String commercialOrderId);
    /**
     * The price arrives as a plain double with its currency as a separate string, so both must be
     * passed together for the amount to mean anything.
     */
    void trackReturn(String id, double price, String currency);
    void showWarning(String returnToScreen);
    void trackCheckout();
    void trackReorder(List<ProductItemAction> orderItems);
    void trackCopyPackageNumber(String packageNumber);
    void trackCopyTrackingNumber(String trackingNumber);
}
