/*
 * Declares the single action of opening the wishlist.
 */
package deeplink.wishlist

interface UrlHandler {
    fun openWishlist()
}
