/*
 * Wishlist tracking event whose name is the fixed string Wishlist for any kit.
 */
package app.tracking.wishlist

import analytics.dispatch.AnalyticsKit

class WishlistTrackingBlock : WishlistTracking() {

    override fun getName(kit: AnalyticsKit): String {
        return "Wishlist"
    }
}
