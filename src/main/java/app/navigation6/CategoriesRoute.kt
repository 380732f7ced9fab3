/*
 * Route with an empty key that opens the categories fragment in the main activity with an empty
 * bundle.
 */
package app.navigation6

import android.content.Context

class CategoriesRoute(context: Context) : NavigationRoute(context) {
    override val key = ""

    override fun open() {
        navigateToRouteActivity("de.lanvivex.categories.category.CategoriesFragment")
    }
}
