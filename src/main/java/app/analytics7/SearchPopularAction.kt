/*
 * Passes the given products to ProductListAction under the listing name "searchPopular".
 */
package app.analytics7

import de.lanvivex.tracker.action.ProductItemAction

class SearchPopularAction(products: List<ProductItemAction>) :
    ProductListAction(products, "searchPopular")
