/*
 * Holds three view identifiers in mutable static ints that callers read at run time.
 */
package app.ui.ids;

public abstract class WebViewIds {
    public static int rootLayout = 2131429036;
    public static int toolbar = 2131429460;
    public static int wvContent = 2131430034;
}
