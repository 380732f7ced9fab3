/*
 * Receives targets resolved from a deep link: a tyre search, a category or subcategory page, or a
 * request to close.
 */
package app.deeplink9;

import de.lanvivex.deeplink.UrlParams;

public interface DeeplinkNavigator {
    void close();
    void navigateTo(TyresSearchParams params);
    void openCategory(UrlParams.CategoryParams params);
    void openSubcategory(UrlParams.SubcategoryParams params);
}
