/*
 * Feature switch without a condition: isEnabled returns true on every call.
 */
package app.orderitems2;

public abstract class OrderItemsFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
