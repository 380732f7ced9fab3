/*
 * Passes the given products to ProductListAction under the listing name "search".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class SearchProductsAction(products: List<ProductItemAction>) :
    ProductListAction(products, "search")
