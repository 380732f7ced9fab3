/*
 * Re-exposes one Android layout resource id from R as a mutable static int.
 */
package app.resources5;

public abstract class LayoutRes {

    public static int language_list_item = R.layout.language_list_item;
}
