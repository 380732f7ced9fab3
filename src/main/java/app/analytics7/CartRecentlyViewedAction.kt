/*
 * Passes the given products to ProductListAction under the listing name "cartRecentlyViewed".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class CartRecentlyViewedAction(products: List<ProductItemAction>) :
    ProductListAction(products, "cartRecentlyViewed")
