/*
 * Opens the wishlist screen through InternalDeeplinkActivity, with no arguments bundle, unlike the
 * tabbed handlers.
 */
package deeplink.wishlist

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class WishlistDeeplinkNavigator : WishlistDeeplinkHandler() {

    override fun openWishlist() {
        InternalDeeplinkActivity.startScreen(context, "de.lanvivex.wishlist.WishlistFragment")
    }
}
