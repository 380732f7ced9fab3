/*
 * Re-exports the about_page_ids array resource id as a non-final static int.
 */
package app.resources7;

public abstract class AboutIds {
    public static int about_page_ids = R.array.about_page_ids;
}
