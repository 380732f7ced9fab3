/*
 * Opens the product promo list fragment, named by its class, through InternalDeeplinkActivity with
 * no arguments.
 */
package app.deeplink.promo

import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class PromoListDeeplinkNavigator : PromoDeeplinkHandler() {

    override fun handlePromo() {
        InternalDeeplinkActivity.startScreen(
            context,
            "de.lanvivex.product.ui.fragment.listing.promo.ProductPromoListFragment"
        )
    }
}
