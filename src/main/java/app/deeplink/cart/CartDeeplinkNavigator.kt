/*
 * Opens the cart fragment, named by its class, through InternalDeeplinkActivity, passing
 * tabNavigation 2 in the bundle.
 */
package app.deeplink.cart

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class CartDeeplinkNavigator : CartDeepLinkHandler() {

    override fun openCart() {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.cart.ui.fragment.cart.CartFragment",
            bundleOf("tabNavigation" to 2)
        )
    }
}
