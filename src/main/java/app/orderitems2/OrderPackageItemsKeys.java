/*
 * Holds a public, non-final static class-name string that OrderPackageItemsNames repeats.
 */
package app.orderitems2;

public abstract class OrderPackageItemsKeys {
    public static String classNameString = "de.lanvivex.profile.fragment.history.items.b";
}
