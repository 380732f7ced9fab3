/*
 * Passes the given products to ProductListAction under the listing name "wishlist".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class WishlistAction(products: List<ProductItemAction>) :
    ProductListAction(products, "wishlist")
