/*
 * Holds one mutable int identifier, activity_webview, which is read at run time rather than
 * inlined.
 */
package app.ui.ids;

public abstract class WebViewActivityLayout {
    public static int activity_webview = 2131623988;
}
