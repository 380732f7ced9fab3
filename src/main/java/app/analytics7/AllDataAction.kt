/*
 * Passes the given products to ProductListAction under the listing name "allData".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class AllDataAction(products: List<ProductItemAction>) :
    ProductListAction(products, "allData")
