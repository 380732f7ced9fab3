/*
 * Route keyed ABANDONED_CART whose open() hands the cart fragment's class name and tabNavigation 2
 * to navigateToRouteActivity, which launches the main activity.
 */
package app.navigation6

import android.content.Context
import androidx.core.os.bundleOf

class AbandonedCartRoute(context: Context) : NavigationRoute(context) {
    override val key: String
        get() = "ABANDONED_CART"

    override fun open() {
        navigateToRouteActivity(
            "de.lanvivex.cart.ui.fragment.cart.CartFragment",
            bundleOf("tabNavigation" to 2)
        )
    }
}
