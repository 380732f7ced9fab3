/*
 * Passes the given products to ProductListAction under the listing name "catalogRecentlyViewed".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class CatalogRecentlyViewedAction(products: List<ProductItemAction>) :
    ProductListAction(products, "catalogRecentlyViewed")
