/*
 * Holds the same class-name literal as OrderPackageItemsKeys, in a separate, writable field.
 */
package app.orderitems2;

public abstract class OrderPackageItemsNames {
    public static String classNameString = "de.lanvivex.profile.fragment.history.items.b";
}
